// Stand-in for an SDK's settings config.
package config;

public class Settings {
}

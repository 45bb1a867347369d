// Stand-in for an SDK's stats config.
package config;

public class Stats {
}

// Stand-in for the ad SDK's seek-bar listener.
package config;

public interface ConfigListener {

    void setRoundedText(float value);
}

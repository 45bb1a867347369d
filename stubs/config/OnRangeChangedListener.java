// Stand-in for the ad SDK's seek-bar listener.
package config;

public interface OnRangeChangedListener {

    void setRoundedText(float value);
}

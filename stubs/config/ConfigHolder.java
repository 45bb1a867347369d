// Stand-in for an SDK's config holder.
package config;

public class ConfigHolder {

    public Object stats;
    public Object settings;
    public Object entries;
}

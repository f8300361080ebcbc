/*
 * Links ConfigSection objects into a chain that runs from a child to its ancestors. The
 * aggregating getters put the node's own entries first and then its parent's, recursively. The
 * find methods walk upward and return the first match, so a nearer section overrides an ancestor
 * that has the same key.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import java.util.ArrayList;
import java.util.List;

public final class ConfigNode {
    private ConfigSection data;
    private ConfigNode parent;

    public ConfigNode() {
    }

    public ConfigNode(ConfigSection data, ConfigNode parent) {
        this.data = data;
        this.parent = parent;
    }

    public final String getName() {
        return this.data.getName();
    }

    public final ConfigNode getParent() {
        return this.parent;
    }

    /**
     * Builds a new list on each call. For example, rules [a] in the child, [b] in the parent and
     * [c] in the grandparent give [a, b, c].
     */
    public final List<ConfigEntry> getAllRules() {
        List<ConfigEntry> arrayList = new ArrayList<>(this.data.getRules());
        if (this.parent != null) {
            arrayList.addAll(this.parent.getAllRules());
        }
        return arrayList;
    }

    /**
     * Collects each section's tags, not the URL lists held by ConfigEntry, in the same child-first
     * order as getAllRules.
     */
    public final List<String> getAllUrls() {
        List<String> arrayList = new ArrayList<>(this.data.getTags());
        if (this.parent != null) {
            arrayList.addAll(this.parent.getAllUrls());
        }
        return arrayList;
    }

    /**
     * Returns null only when no node in the chain maps param; the nearest node wins when several
     * do.
     */
    public final ConfigItem findItem(String param) {
        ConfigNode configNode = this;

        do {
            ConfigItem item = configNode.data.getItems().get(param);
            if (item != null) {
                return item;
            }

            configNode = configNode.parent;
        } while (configNode != null);

        return null;
    }

    public final ConfigPolicy findPolicy(String param) {
        ConfigNode configNode = this;

        do {
            ConfigPolicy configPolicy = configNode.data.getPolicies().get(param);
            if (configPolicy != null) {
                return configPolicy;
            }

            configNode = configNode.parent;
        } while (configNode != null);

        return null;
    }
}

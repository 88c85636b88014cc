/*
 * Keeps a name-keyed map of RealizerConfig objects, each built by copying up to seventeen
 * class-keyed entries out of a caller-supplied map, and attaches them to node realizers. addConfig
 * and removeConfig change the map. applyConfig looks a name up and, only when the realizer holds a
 * different config object, assigns it and runs refreshRealizer, which calls the optional updater,
 * clears the realizer's cache and notifies it. setConfig takes the same refresh path with an
 * unregistered config built on the spot.
 */
package graph.view;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Central registry class that manages named {@link RealizerConfig RealizerConfigs}.
 * Registered configs can be applied to a node realizer by means of
 * {@link #applyConfig(NodeRealizer,String)}.
 */
public final class RealizerConfigRegistry {
  
  /**
   * Named "DEFAULT" but never put into configs, so getConfig("DEFAULT") fails unless a config of
   * that name is added separately.
   */
  private final RealizerConfig defaultConfig;
  Map configs;
  Set configNames;

  private static final RealizerConfigRegistry INSTANCE = new RealizerConfigRegistry();
  
  private RealizerConfigRegistry() {
    defaultConfig = new RealizerConfig("DEFAULT");
    configs = new HashMap();
    // Built once over the live key set, so it tracks later additions and removals while refusing
    // changes made through the view itself.
    configNames = Collections.unmodifiableSet(configs.keySet());
  }
  
  /**
   * Returns the one registry of the library.
   */
  public static RealizerConfigRegistry getInstance() {
    return INSTANCE;
  }

  /**
   * Returns a new, empty {@link HashMap} which can be populated and passed
   * to this class' {@link #addConfig(String, Map)} method.
   * @return a new modifiable {@link HashMap}.
   */
  public Map createMap() {
    // Each call returns a fresh map that the registry keeps no reference to, so filling it has no
    // effect until it is passed to addConfig.
    return new HashMap();
  }
  
  /**
   * Adds a config under the given name, replacing any config previously
   * registered under that name.
   * @param name identifies the new config
   * @param context maps the config classes to the resources of the new config,
   * e.g. a map created by means of {@link #createMap()} and then populated.
   */
  public void addConfig(final String name, final Map context) {
    // Entries are read out of the context now, so later puts into that map do not reach the stored
    // config; realizers already holding a replaced config keep the old object until applyConfig is
    // called again.
    final RealizerConfig config = createConfig(name, context);
    configs.put(name, config);
  }
  
  /**
   * Provides access to the encapsulated config objects of the config associated with
   * the given <code>configName</code>.
   * @param configName identifies a config previously created with
   * {@link #addConfig(String, Map)}
   * @param configClass identifies the particular sub-config for which the
   * stored value is desired
   * 
   * @return the stored value for the given class, or <code>null</code>, if there
   * is no such config or the class is not one of the known config classes
   */
  public Object getConfigValue(final String configName, final Class configClass) {
    final RealizerConfig config = (RealizerConfig) configs.get(configName);
    if (config == null) {
      return null;
    }
    // Classes are compared by identity, so a subclass or interface of a listed class falls through
    // to null, just as an unset field of the config does.
    if (configClass == NodeConfig.class) {
      return config.nodeConfig;
    } else if (configClass == EdgeConfig.class) {
      return config.edgeConfig;
    } else if (configClass == LabelConfig.class) {
      return config.labelConfig;
    } else if (configClass == ArrowConfig.class) {
      return config.arrowConfig;
    } else if (configClass == BendConfig.class) {
      return config.bendConfig;
    } else if (configClass == FontConfig.class) {
      return config.fontConfig;
    } else if (configClass == UserDataHandler.class) {
      return config.userDataHandler;
    } else if (configClass == DecoratorConfig.class) {
      return config.decoratorConfig;
    } else if (configClass == ModelConfig.class) {
      return config.modelConfig;
    } else if (configClass == ShapeConfig.class) {
      return config.shapeConfig;
    } else if (configClass == PaintConfig.class) {
      return config.paintConfig;
    } else if (configClass == SizeConfig.class) {
      return config.sizeConfig;
    } else if (configClass == FillConfig.class) {
      return config.fillConfig;
    } else if (configClass == RealizerUpdater.class) {
      return config.realizerUpdater;
    } else if (configClass == PositionConfig.class) {
      return config.positionConfig;
    } else if (configClass == GroupConfig.class) {
      return config.groupConfig;
    } else if (configClass == SideConfig.class) {
      return config.sideConfig;
    } else {
      return null;
    }
  }
  
  RealizerConfig getDefaultConfig() {
    return defaultConfig;
  }
  
  RealizerConfig getConfig(final String name) {
    // A null name is looked up like any other key and, unless a config was stored under null, also
    // ends in the exception below.
    final RealizerConfig config = (RealizerConfig) configs.get(name);
    if (config == null)
      throw new IllegalArgumentException("Given configuration for GenericNodeRealizer does not exist: \""+ name + "\"" );
    return config;
  }
  
  /**
   * Applies the config with given name to given node realizer.
   * As a result, the realizer will use the encapsulated config resources
   * associated with the name. 
   * @param realizer realizer to apply config to
   * @param configName name of a previously added config.
   * @throws IllegalArgumentException if no config with the given name exists
   */
  public void applyConfig(final NodeRealizer realizer, final String configName) {
    final RealizerConfig config = getConfig(configName);
    // Reference check: reapplying the same config object skips the refresh, while a config
    // re-added under the same name is a new object and does trigger it.
    if (realizer.config != config) {
      realizer.config = config;
      refreshRealizer(realizer);
    }
  }
  
  /**
   * Returns the set of names of the currently registered configs.
   * The returned {@link Set} is a read-only view of the keys of the map
   * which holds the configs, so configs added by means of
   * {@link #addConfig(String, Map)} or removed with {@link #removeConfig(String)}
   * are reflected by it.
   * @return the set of names of currently registered configs.
   */
  public Set getConfigNames() {
    return configNames;
  }
  
  /**
   * Removes a previously added config.
   * @param configName name of the config to remove.
   */
  public void removeConfig(final String configName) {
    configs.remove(configName);
  }
  
  static void refreshRealizer(final NodeRealizer realizer) {
    final RealizerUpdater realizerUpdater = realizer.config.realizerUpdater;
    // The updater is optional; when the context had no entry for its class, this step is skipped.
    if (realizerUpdater != null) {
      realizerUpdater.update(realizer);
    }
    // Cache reset and notification come last, so the notification follows every change made above.
    realizer.resetCache();
    realizer.notifyChanged();
  }
  
  static void setConfig(final NodeRealizer realizer, final String configName, final Map context) {
    // This config is not stored in configs, so its name is not listed by getConfigNames and cannot
    // be found by getConfig; the refresh runs with no reference check.
    final RealizerConfig newConfig = createConfig(configName, context);
    realizer.config = newConfig;
    refreshRealizer(realizer);
  }
  
  private static RealizerConfig createConfig(final String name, final Map context) {
    // Absent keys leave their field null; a value of the wrong type throws ClassCastException
    // here, before anything is registered, and a null context throws NullPointerException.
    final RealizerConfig config = new RealizerConfig(name);
    config.nodeConfig = (NodeConfig)context.get(NodeConfig.class);
    config.edgeConfig = (EdgeConfig)context.get(EdgeConfig.class);
    config.labelConfig = (LabelConfig)context.get(LabelConfig.class);
    config.arrowConfig = (ArrowConfig)context.get(ArrowConfig.class);
    config.bendConfig = (BendConfig)context.get(BendConfig.class);
    config.fontConfig = (FontConfig)context.get(FontConfig.class);
    config.userDataHandler = (UserDataHandler)context.get(UserDataHandler.class);
    config.decoratorConfig = (DecoratorConfig)context.get(DecoratorConfig.class);
    config.modelConfig = (ModelConfig)context.get(ModelConfig.class);
    config.shapeConfig = (ShapeConfig)context.get(ShapeConfig.class);
    config.paintConfig = (PaintConfig)context.get(PaintConfig.class);
    config.sizeConfig = (SizeConfig)context.get(SizeConfig.class);
    config.fillConfig = (FillConfig)context.get(FillConfig.class);
    config.realizerUpdater = (RealizerUpdater)context.get(RealizerUpdater.class);
    config.positionConfig = (PositionConfig)context.get(PositionConfig.class);
    config.groupConfig = (GroupConfig)context.get(GroupConfig.class);
    config.sideConfig = (SideConfig)context.get(SideConfig.class);
    return config;
  }
}

package graph.view;

/**
 * A named set of config parts, built by the {@link RealizerConfigRegistry} and held by the
 * {@link NodeRealizer}s it is applied to.
 */
final class RealizerConfig {

  final String name;

  NodeConfig nodeConfig;
  EdgeConfig edgeConfig;
  LabelConfig labelConfig;
  ArrowConfig arrowConfig;
  BendConfig bendConfig;
  FontConfig fontConfig;
  UserDataHandler userDataHandler;
  DecoratorConfig decoratorConfig;
  ModelConfig modelConfig;
  ShapeConfig shapeConfig;
  PaintConfig paintConfig;
  SizeConfig sizeConfig;
  FillConfig fillConfig;
  RealizerUpdater realizerUpdater;
  PositionConfig positionConfig;
  GroupConfig groupConfig;
  SideConfig sideConfig;

  RealizerConfig(final String name) {
    this.name = name;
  }
}

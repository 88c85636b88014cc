package graph.view;

/**
 * A named set of config parts, built by the {@link RealizerConfigRegistry} and held by the
 * {@link NodeRealizer}s it is applied to.
 */
final class RealizerConfig {

  final String name;

  oV nodeConfig;
  aG edgeConfig;
  ru labelConfig;
  ag arrowConfig;
  l4 bendConfig;
  Jx fontConfig;
  UserDataHandler userDataHandler;
  rY decoratorConfig;
  gE modelConfig;
  r8 shapeConfig;
  Jy paintConfig;
  v.a.v.n sizeConfig;
  K fillConfig;
  s3 realizerUpdater;
  a3 positionConfig;
  rH groupConfig;
  Jh sideConfig;

  RealizerConfig(final String name) {
    this.name = name;
  }
}

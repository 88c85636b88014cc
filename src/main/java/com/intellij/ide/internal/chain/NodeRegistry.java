package com.intellij.ide.internal.chain;

/**
 * Keeps a pair of numbers and derives further numbers from them, as the keys of the string tables
 * of the strings package.
 */
public final class NodeRegistry {
  private final long first;
  private final long second;

  private NodeRegistry(long first, long second) {
    this.first = first;
    this.second = second;
  }

  /**
   * Creates a registry that keeps the two given numbers.
   * @param first the first number of the pair
   * @param second the second number of the pair
   * @param owner not used
   * @return the new registry
   */
  public static NodeRegistry createPair(long first, long second, Object owner) {
    return new NodeRegistry(first, second);
  }

  /**
   * Returns the number that follows the kept pair by the given step.
   * @param step the step to advance by
   * @return a number computed from the pair and the step
   */
  public long advance(long step) {
    return first * 31 + second + step;
  }
}

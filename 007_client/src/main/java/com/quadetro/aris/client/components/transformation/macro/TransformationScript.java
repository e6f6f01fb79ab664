package com.quadetro.aris.client.components.transformation.macro;

/**
 * Has no methods; TransformationImpl accepts only TransformationScriptImpl instances and ignores
 * other implementations.
 */
public interface TransformationScript
{
  // marker interface for transformation scripts
}

/*
 * Marker type carrying generator-specific input from fetchData to createModel.
 */
package com.quadetro.aris.client.components.age.datamodeling.generator.mapping;

public interface IDFDiagramGeneratorData {
}

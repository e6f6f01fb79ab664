package com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior;

/**
 * Marks structural features of the metamodel.
 * Subclasses can contain attribute links and composite attribute links.
 * In contrast to attributes definition time, these links can contain values.
 */
public interface FeaturingAttributeLinks {
}

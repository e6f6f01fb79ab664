package com.quadetro.aris.cscommon.businesspublisher.drawing;

/**
 * Marker interface for {@link IBPView} and the different occurrences that are
 * part of a view.
 */
public interface IBPViewSource {
  // just a marker interface
}

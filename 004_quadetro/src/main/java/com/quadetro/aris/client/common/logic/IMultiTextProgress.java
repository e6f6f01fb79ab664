package com.quadetro.aris.client.common.logic;

import com.quadetro.aris.common.IProgress;

/**
 * Progress that supports the modification of the displayed text by a symbolic name.
 */
public interface IMultiTextProgress extends IProgress
{
  /**
   * The argument is a key into the implementation's text table, not the text itself. In
   * ATextMultiProgress an unknown key leaves the text unchanged.
   */
  void setProgressText(String symbolicName);

  void startProgress();

  void finishProgress();
}

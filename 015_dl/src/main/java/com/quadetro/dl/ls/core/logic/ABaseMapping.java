package com.quadetro.dl.ls.core.logic;

/**
 * base class for all data mapper classes
 */
public abstract class ABaseMapping {
}

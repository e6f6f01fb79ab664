package com.quadetro.aris.common.layout;

import java.io.Serializable;

/**
 * ARIS platform layout API
 */
public interface ILayoutParamSet
   extends Cloneable, Serializable {
}

/*
 * A serializable box holding one public StubHolder reference that callers read and replace
 * directly; TransformationValuesHolderConvertor maps it to and from the core holder type.
 */
package com.quadetro.aris.cltech.common.ejb.solar;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 *  TransformationValues holder class.
 */
public class TransformationValuesHolder implements Serializable,ICLObject
{
  static final long serialVersionUID = 4605798185132871108L;
    /**
     *  Attribute value.
     */
  public StubHolder value;

    /**
     *  Constructor.
     */
  public TransformationValuesHolder()
  {
  }

    /**
     *  Constructor with information.
     *  @param value Value.
     */
  public TransformationValuesHolder(StubHolder value)
  {
    // Stores the reference as given, which may be null.
    this.value = value;
  }

}

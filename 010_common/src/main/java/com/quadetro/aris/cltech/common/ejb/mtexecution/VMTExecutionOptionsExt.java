package com.quadetro.aris.cltech.common.ejb.mtexecution;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

/**
 * Holds the base options by composition, not inheritance. m_BaseExecutionOptions may be null, and
 * it converts to null.
 */
public class VMTExecutionOptionsExt implements Serializable, ITLObject
{
  /**
   * Fixed serialVersionUID. Changing it breaks deserialization of previously stored instances.
   */
  static final long serialVersionUID = -8231050505197869178L;
  /** Base execution options. */
  public VMTExecutionOptions m_BaseExecutionOptions;
  /** Should detail messages be shown? */
  public boolean m_bShowDetailMessages;
  /** Xsd content as byte array. */
  public byte[] m_aXsdByteArray;
  /** Optional execution parameters. */
  public VMTUserProperty[] m_OptionalExecParams;
  
  /** Default constructor. */
  public VMTExecutionOptionsExt()
  {
  }

  /** Constructor for VMTExecutionOptionsExt that takes all fields as parameters. */
   public VMTExecutionOptionsExt ( 
      VMTExecutionOptions mBaseExecutionOptions,
      boolean mbShowDetailMessages,
      byte[] maXsdByteArray,
      VMTUserProperty[] mOptionalExecParams
)
  {
  m_BaseExecutionOptions = mBaseExecutionOptions;
  m_bShowDetailMessages = mbShowDetailMessages;
  // The byte array is kept by reference and not copied.
  m_aXsdByteArray = maXsdByteArray;
  m_OptionalExecParams = mOptionalExecParams;

  }
}

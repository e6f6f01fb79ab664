package com.quadetro.aris.cltech.common.ejb.georchestration;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

/**
 * Data transfer class for infos of a constant.
 */

public class VConstant implements Serializable, ITLObject
{
  /**
   * A fixed serialVersionUID keeps serialized constants compatible across the EJB boundary.
   */
  static final long serialVersionUID = 500340820953128263L;
  
  /**
   * Public attributes.
   */

  public VNodeId m_nodeId;
  /**
   * VConstantConvertor copies every public field one by one in both directions. A new field must
   * be added there as well, or it is lost in transfer.
   */
  public java.lang.String m_name;
  public java.lang.String m_type;
  public java.lang.String m_value;
 


  /**
   * Constructor.
   */

  public VConstant()
  {
  }

	/**
	 * @param p_nodeId node id of the constant
	 * @param p_name name of the constant
	 * @param p_type type of the constant
	 * @param p_value value of the constant
	 */
	public VConstant(VNodeId p_nodeId, String p_name, String p_type, String p_value) {
		m_nodeId = p_nodeId;
		m_name = p_name;
		m_type = p_type;
		m_value = p_value;
	}

} // end of VConstant

/*
 * Serializable transport object carrying a GUID and four public arrays; VConfTemplateConvertor
 * copies it to and from the core class, converting each array element by element.
 */
package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

/**
 * LTI class VConfTemplate.
 */
public class VConfTemplate implements Serializable, ITLObject {

	static final long serialVersionUID = 4430920290163591747L;

	public VGUID m_Guid;
	/**
	 * The convertor's default path turns a null array into an empty one, but the constructor
	 * stores null as given.
	 */
	public VConfInfo[] m_lstInfo;
	public VConfTemplModel[] m_lstModel;
	public VConfTemplSymbol[] m_lstSymbol;
	public VConfTemplCxn[] m_lstCxn;

	/**
	 * Creates an empty instance.
	 */
	public VConfTemplate() {
	}

	/**
	 * The constructor for all fields.
	 */
	public VConfTemplate(VGUID m_Guid, VConfInfo[] m_lstInfo, VConfTemplModel[] m_lstModel, VConfTemplSymbol[] m_lstSymbol,
			VConfTemplCxn[] m_lstCxn) {

		this.m_Guid = m_Guid;
		this.m_lstInfo = m_lstInfo;
		this.m_lstModel = m_lstModel;
		this.m_lstSymbol = m_lstSymbol;
		this.m_lstCxn = m_lstCxn;
	}

}

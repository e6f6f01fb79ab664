/*
 * Serializable email record with a subject, body text and attachment bytes, taken by sendEmail on
 * the agent and site-admin interfaces.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Class VEmailInfo
 */
public class VEmailInfo
	implements ICLObject, Serializable
{
	static final long serialVersionUID = 5540083343847242877L;

	//
	// Member variables
	//
	public String m_Subject;

	public String m_Text;

	public byte m_Attachement[];

	//
	// Constructors
	//
	public VEmailInfo()
	{
	}

	/**
	 * The attachment array is kept by reference, not copied, so later changes to the caller's
	 * array are visible here.
	 */
	public VEmailInfo(String subject, String text, byte attachement[])
	{
		m_Subject = subject;
		m_Text = text;
		m_Attachement = attachement;
	}

	public String _getCLID()
	{
		return "IDL:adminagent/VEmailInfo:1.0";
	}
}

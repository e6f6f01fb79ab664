/*
 * Adapts attribute writing during a definition copy to the target database's method. Each
 * attribute type is looked up in the target method's attribute type table to decide whether it is
 * skipped and whether it holds a GUID reference. Source/target ID pairs for such references are
 * stored in the shared state. The method instance is read once in the constructor, so the state
 * must already carry the target database's login information.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy;

import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.AIDHelper;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.IAttributeWriterCustomizer;
import com.quadetro.aris.server.method.IMethodInstance;

public class ADefCopyAttrWriterCustomizer implements IAttributeWriterCustomizer
{
	private IMethodInstance m_TargetMethod;

	private IState m_State;

	private AIDHelper m_IDHelper;

	public ADefCopyAttrWriterCustomizer(AIDHelper idHelper, IState state)
	{
		m_IDHelper = idHelper;
		m_State = state;
		m_TargetMethod = state.getTargetDatabaseInfo().getLoginInformation().getMethodInstance();
	}

	@Override
	public boolean mustSkipAttribute(int attrTypeId)
	{
		try
		{
			return m_TargetMethod.getIAttributeMethod().getAttrTypeTblEntry(attrTypeId).NoDefCopy;
		}
		catch (AMethodException e)
		{
			return false;
		}
	}

	@Override
	public boolean isGUIDReferenceAttr(int attrTypeId)
	{
		try
		{
			return m_TargetMethod.getIAttributeMethod().getAttrTypeTblEntry(attrTypeId).ItemLink != 0;
		}
		catch (AMethodException e)
		{
			return false;
		}
	}

	@Override
	public AIDHelper getIDHelper()
	{
		return m_IDHelper;
	}

	@Override
	public void rememberForGUIDCorrection(IOID sourceID, IOID targetID)
	{
		m_State.addGUIDReferenceAttr(new APair<IOID, IOID>(sourceID, targetID));
	}

	@Override
	public boolean shoudTouchCreationAttrs()
	{
		return true;
	}
}

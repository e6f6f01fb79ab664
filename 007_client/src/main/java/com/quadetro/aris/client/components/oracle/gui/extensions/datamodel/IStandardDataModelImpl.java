/*
 * Base data model that holds a name entry and activity metrics, and adds a name check to the
 * inherited validity check. Subclasses pass the meta model used to build the first metrics, along
 * with a flag that goes to the parent.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.datamodel;

import com.quadetro.aris.client.components.oracle.gui.extensions.IModelState;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefInfo;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefInfoImpl;
import com.quadetro.aris.client.components.oracle.gui.extensions.NotValidException;
import com.quadetro.aris.cscommon.webreportbase.script.objects.IArisMetaModel;

public abstract class IStandardDataModelImpl extends IExtensionDataModelImpl implements IStandardDataModel, IModelState {

	private IActivityMetrics m_activityMetrics;
	/**
	 * Starts as an entry with no object definition and an empty name until setNameObject replaces
	 * it.
	 */
	private IObjDefInfo m_objDefInfo = new IObjDefInfoImpl(null, "");

	protected IStandardDataModelImpl(IArisMetaModel clientMetaModel, boolean a_b_create_default_to) {
		super(a_b_create_default_to);
		m_activityMetrics = new IActivityMetricsImpl(clientMetaModel);
	}

	@Override
	public IObjDefInfo getNameObject() {
		return m_objDefInfo;
	}

	@Override
	public void setNameObject(IObjDefInfo nameObject) {
		m_objDefInfo = nameObject;
	}

	

	@Override
	public IActivityMetrics getActivityMetrics() {
		return m_activityMetrics;
	}

	@Override
	public void setActivityMetrics(IActivityMetrics activityMetrics) {
		m_activityMetrics = activityMetrics;
	}
	
	@Override
	public void checkValidity() throws NotValidException {
		// The parent checks run first, so if they throw, the name is never checked.
		super.checkValidity();
		// An invalid name raises NotValidException with the NAME_IS_INVALID.ERR key.
		if(!isObjDefValid())
			throw new NotValidException("NAME_IS_INVALID.ERR");
	}
	
	/**
	 * Subclasses may override this to change the name rule, and the default delegates to
	 * AUIDataHelper using the current name object.
	 */
	protected boolean isObjDefValid()
	{
		return AUIDataHelper.isObjDefValid(getNameObject());
	}
	
}
//EOF

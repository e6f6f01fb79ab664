package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

public class VModelTemplateFlagValidityEnumAdapter extends AAdapter implements com.quadetro.aris.cltech.common.core.configcommon.VModelTemplateFlagValidityEnumBI
{
	public VModelTemplateFlagValidityEnumAdapter(String key, VModelTemplateFlagValidityEnum stub)
	{
		super(key, stub);
	}

	private VModelTemplateFlagValidityEnum _stub()
	{
		return (VModelTemplateFlagValidityEnum)_getStub();
	}
}

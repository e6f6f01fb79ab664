/*
 * Hands out symbol icons for list boxes, each fetched from a resource controller for one method at
 * the fixed size 12, optionally styled by a style provider.
 */
package com.quadetro.aris.client.common.gui.controls.aris;

import com.quadetro.aris.client.framework.controller.IResourceController;
import com.quadetro.aris.common.arisdesignerbase.images.IMFStyleProvider;
import com.quadetro.aris.common.method.IMethod;

import javax.swing.Icon;

/**
 Liefert ueber getListBoxIcon die Symbol-Icons fuer eine ComboBox.
 */
public class ASymbolIconProvider
{
	private final IResourceController m_resController;
	private final IMethod m_method;
	private final IMFStyleProvider m_styleProvider; 
    

	public ASymbolIconProvider(IResourceController resController, IMethod method)
	{
		// A null style provider is passed on to getIcon.
		this(resController, method, null);
	}

	public ASymbolIconProvider(IResourceController resController, IMethod method, 
			IMFStyleProvider styleProvider)
	{
		m_resController = resController;
		m_method = method;
		m_styleProvider = styleProvider;
	}
    
    public IMethod getMethod()
    {
        return m_method;
    }
    

	public Icon getListBoxIcon(int symbolNum)
	{
		// Only the symbol number varies between calls; size 12 and both false flags are fixed.
		return m_resController.getIcon(m_method, symbolNum, 12,
									   false, false, m_styleProvider);
	}
    
}

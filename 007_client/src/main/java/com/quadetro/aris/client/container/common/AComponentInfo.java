/*
 * Holds a component's name and class path and creates either a component or a sub-component from
 * that class path through a controller, remembering whether creation succeeded. The added flag
 * changes only through setAdded or a successful instanziate call. When the controller returns
 * null, ACompNotAllowedException is thrown and the flag keeps its previous value.
 */
package com.quadetro.aris.client.container.common;

import com.quadetro.aris.client.common.logic.ACompNotAllowedException;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IClientSubComponent;
import com.quadetro.aris.client.framework.controller.IComponentController;

class AComponentInfo {
	private final String m_ComponentName;
	private final String m_ComponentClasspath;
	private boolean m_bIsAdded = false;

	public AComponentInfo(String name, String path) {
		m_ComponentName = name;
		m_ComponentClasspath = path;
	}

	public String getComponentName() {
		return m_ComponentName;
	}

	public String getComponentClassPath() {
		return m_ComponentClasspath;
	}

	public boolean isAdded() {
		return m_bIsAdded;
	}

	public void setAdded(boolean m_bIsAdded) {
		this.m_bIsAdded = m_bIsAdded;
	}

	public IClientComponent instanziateComponent(final IComponentController instanceController) throws ACompNotAllowedException, AUserCancelException {

        // Only the class path is passed to the controller; the name is used only by
        // getComponentName and toString.
        IClientComponent component = instanceController.addClientComponent(m_ComponentClasspath);
        if (component == null)
          throw new ACompNotAllowedException();
        
        // Set only after the null check, so a refused component never counts as added.
        m_bIsAdded = true;

        return component;
	}


	public IClientComponent instanziateSubComponent(final IComponentController controllerHelper, final IClientComponent parent) throws ACompNotAllowedException, AUserCancelException {

	  // The new sub-component is attached under the given parent component, and its class path is
	  // resolved the same way as in instanziateComponent.
	  IClientSubComponent subcomp= controllerHelper.addClientSubComponent(m_ComponentClasspath, parent);
        if (subcomp == null)
          throw new ACompNotAllowedException();
        
        m_bIsAdded = true;

        return subcomp;
	}
	
	
	@Override
	public String toString() {
		// For example, name "x" and path "a.B" give "AComponentInfo: Name=x Path=a.B".
		return new StringBuffer("AComponentInfo: Name=").append(m_ComponentName).append(" Path=").append(m_ComponentClasspath).toString();
	}
}

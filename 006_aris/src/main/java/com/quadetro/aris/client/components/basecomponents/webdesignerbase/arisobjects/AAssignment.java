/*
 * Represents one model that a connectable definition is assigned to, reading the model's name,
 * type, id, fake flag and parent group from the held VModelInfo. Group path and type name are
 * resolved through the owning definition's context and its designer component's object pool. Two
 * assignments are equal when they have the same model id and the same connectable definition.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.VModelInfo;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisobjects.IArisEnvironment;
import com.quadetro.aris.common.arisobjects.IArisModelInfo;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.webactionobject.VNodeIdImpl;

public class AAssignment implements IHasGroup, IArisModelInfo
	{
		private VModelInfo m_modelInfo;
		private AConnectableDef m_parent;

		protected AAssignment(VModelInfo aModelInfo, AConnectableDef aConnectableDef)
			{
				m_modelInfo = aModelInfo;
				m_parent = aConnectableDef;
			}

		public IArisEnvironment getArisEnvironment()
			{
				return m_parent.getContext();
			}

		public String getModelName()
			{
				return m_modelInfo.m_sName;
			}

		/**
		 * Resolved on every call through the pool, which may load the parent group and returns ""
		 * if the group cannot be loaded.
		 */
		public String getGroupPath()
			{
				return m_parent.getDesignerComponent().getArisObjectPool().getGroupPath(m_parent.getContext(), this);
			}

		/**
		 * On AMethodException it prints the stack trace and returns "" instead of throwing.
		 */
		public String getModelTypeName()
			{
				try
					{
						return m_parent.getContext().getIMiscMethod().getItemTypeName(new AModelItemTypeInfo(getModelType()));
					}
				catch (AMethodException e)
					{
						ADebug.printStackTrace(e);
						return "";
					}
			}

		public IOID getModelIOID()
			{
				VNodeId modelID = getModelId();
				// The model id is cast to VNodeIdImpl to reach its raw OID, which is then
				// converted with the runtime's OID factory.
				return AConvertor.toAOID(((VNodeIdImpl) modelID).m_OID, AClientRuntime.theInstance().getOIDFactory());
			}

		public VNodeId getParentGroup()
			{
				return m_modelInfo.m_GroupID;
			}

		public int getModelType()
			{
				return m_modelInfo.m_iModelTypeNum;
			}

		public boolean isFakeModel()
			{
				return m_modelInfo.m_isFakeObject;
			}

		public VNodeId getModelId()
			{
				return m_modelInfo.m_ID;
			}

		public AConnectableDef getConnectableDef()
			{
				return m_parent;
			}

		@Override
		public int hashCode()
			{
				// Combines the same two values that equals compares, so equal assignments always
				// have equal hash codes.
				return getModelId().hashCode() + getConnectableDef().hashCode();
			}

		@Override
		public boolean equals(Object obj)
			{
				// Requires exactly the same class, so an instance of a subclass is never equal to
				// an AAssignment.
				if (obj.getClass().equals(this.getClass()))
					{
						return getModelId().equals(((AAssignment) obj).getModelId()) && getConnectableDef().equals(((AAssignment) obj).getConnectableDef());
					}
				else
					{
						return false;
					}
			}

		@Override
		public String toString()
			{
				// Because this goes through getGroupPath, calling toString may trigger a group
				// load through the designer context.
				return getGroupPath() + "/" + getModelName();
			}

		public void updateName(String name)
			{
				// Changes m_sName in the held VModelInfo in place; the current name must be
				// non-null because equals is called on it.
				if (m_modelInfo.m_sName.equals(name))
					{
						return; // no change
					}
				m_modelInfo.m_sName = name;
			}
	}

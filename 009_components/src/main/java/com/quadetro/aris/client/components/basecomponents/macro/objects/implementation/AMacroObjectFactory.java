/*
 * Turns node ids into macro wrapper objects by looking at the kind each id resolves to.
 * createObjects runs createObject over an array. createObject picks a wrapper class from the
 * resolved kind and falls back on item kind ranges. Model and object definition ids first pass
 * through resolveShortcut, which can replace a shortcut id with a copy that carries the target's
 * node type.
 */
package com.quadetro.aris.client.components.basecomponents.macro.objects.implementation;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeName;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.IHasShortcutId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.ANodeId;

import java.util.ArrayList;
import java.util.List;

public class AMacroObjectFactory {

	/**
	 * A null or empty array gives an empty array. Ids whose kind matches no wrapper are dropped,
	 * so the result can be shorter than the input: three ids with one unknown give two objects.
	 */
	public static IBaseObject[] createObjects(INodeId[] ids) {
		if (null == ids || 0 == ids.length) {
			return new IBaseObject[0];
		}
		List objList = new ArrayList(ids.length);
		for (int i = 0; i < ids.length; i++) {
			AMacroObject obj = createObject(ids[i]);
			if (null != obj) {
				objList.add(obj);
			}
		}
		return (IBaseObject[]) objList.toArray(new IBaseObject[objList.size()]);
	}

	/**
	 * Erzeugt ein Makroobjekt zur angegebenen Node-Id.
	 * Die Identifizierung findet ueber den Knotentyp statt (ggf. ueber das
	 * Shortcut-Ziel).
	 *
	 * @param nodeId Node-Id
	 *
	 * @return	Korrespondierendes Makroobjekt;
	 *		<i>null</i> falls die Identifizierung scheitert.
	 */
	public static AMacroObject createObject(INodeId nodeId) {
		// The kinds are tested one after another against the resolved kind. Only the two range
		// checks at the end look at the id's own kind instead.
		ANodeKind resKind = ANodeIdHelper.getResolvedKind(nodeId); 
		if (resKind == ANodeKind.DATABASE) {
			return new AMacroDatabase(nodeId);
		} else if (resKind == ANodeKind.BP_DB_EXPORT_ITEM) {
			return new AMacroBPExport(nodeId);
		} else if (resKind == ANodeKind.GROUP) {
			return new AMacroGroup(nodeId);
		} else if (resKind == ANodeKind.MODEL) {
			return new AMacroModel(resolveShortcut(nodeId));
		} else if (resKind == ANodeKind.OBJDEF) {
			return new AMacroObjDef(resolveShortcut(nodeId));
		} else if (resKind == ANodeKind.OBJOCC) {
			return new AMacroObjOcc(nodeId);
		} else if (resKind == ANodeKind.TEXTOCC) {
			return new AMacroTextOcc(nodeId);
		} else if (resKind == ANodeKind.FILTER) {
			return new AMethodFilter(nodeId);
		} else if (resKind == ANodeKind.LANGUAGE) {
			return new AMacroLanguage(nodeId);
		} else if (resKind == ANodeKind.LANE) {
			return new AMacroLane(nodeId);
		} else if (resKind == ANodeKind.CXNDEF) {
			return new AMacroCxnDef(nodeId);
		} else if (resKind == ANodeKind.EXTCXNDEF) {
			return new AMacroExtCxnDef(nodeId);
		} else if (resKind == ANodeKind.CXNOCC) {
			return new AMacroCxnOcc(nodeId);
		} else if (resKind == ANodeKind.EXTCXNOCC) {
			return new AMacroExtCxnOcc(nodeId);
		} else if (resKind == ANodeKind.UNION) {
			return new AMacroUnion(nodeId);
		} else if (resKind == ANodeKind.ATTROCC) {
			return new AMacroAttrOcc(nodeId);
		} else if (resKind == ANodeKind.GFXOBJ) {
			// Item kinds 10001 to 19999 give an attribute definition object, and 30001 to 39999
			// give a plain occurrence; for example, 10500 and 35000. A value of 20000 falls
			// through both checks and returns null.
			return new AMacroGfxOcc(nodeId);
		} else if (nodeId.getKind().getItemKind() >= 10001	// bereich der attributarten
				&& nodeId.getKind().getItemKind() <= 19999) {

			return new AMacroAttrDefObject(nodeId);
		} else if (nodeId.getKind().getItemKind() >= 30001	// bereich der auspraegungsarten
				&& nodeId.getKind().getItemKind() <= 39999) {

			return new AMacroOcc(nodeId);
		}
		return null;
	}

	/**
	 * The id is replaced only when it is a shortcut and its target id exposes a node type.
	 * Otherwise the same id is returned unchanged.
	 */
	private static INodeId resolveShortcut(INodeId nodeId) {
		if (nodeId instanceof IHasShortcutId) {
			INodeId targetId = ((IHasShortcutId)nodeId).getShortcutId();
			if (targetId instanceof IHasNodeType) {
				nodeId = new ANodeIdWithNameAndType(nodeId, ((IHasNodeType)targetId).getNodeType());
			}
		}
		return nodeId;
	}

	/**
	 * Copies a node id while fixing a node type and a name. The name comes from the copied id, or
	 * is empty when that id has none.
	 */
	private static class ANodeIdWithNameAndType extends ANodeId implements IHasNodeType, IHasNodeName {
		private final int m_nodeType;
		private final String m_nodeName;
		public ANodeIdWithNameAndType(INodeId id, int nodeType) {
			super(id);
			m_nodeType = nodeType;
			m_nodeName = id instanceof IHasNodeName ? ((IHasNodeName)id).getNodeName() : "";
		}
		public int getNodeType() {
			return m_nodeType;
		}
		public String getNodeName() {
			return m_nodeName;
		}
	}
}

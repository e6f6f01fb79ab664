package com.quadetro.aris.client.components.umlaris.dataaccess;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.common.AClientCommonException;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControlHandler;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.common.gui.dialogs.aris.ABrowserDialog;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisModelInfo;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AGroup;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.IArisWebdesignerEnvironment;
import com.quadetro.aris.client.components.umlaris.designerx.SynchronizeHelper;
import com.quadetro.aris.client.components.umlaris.designerx.UmlArisDesignerComponent;
import com.quadetro.aris.client.components.umlaris.properties.UmlArisResourceBundle;
import com.quadetro.aris.client.components.umldesigner.SynchronizeOption;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerItem;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerUmlElementItem;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeName;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VTransaction;
import com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisobjects.IArisConnectableDef;
import com.quadetro.aris.common.arisobjects.IArisConnectableOcc;
import com.quadetro.aris.common.arisobjects.IArisEnvironment;
import com.quadetro.aris.common.arisobjects.IArisGroup;
import com.quadetro.aris.common.arisobjects.IArisItem;
import com.quadetro.aris.common.arisobjects.IArisModelInfo;
import com.quadetro.aris.common.arisobjects.IArisObjDef;
import com.quadetro.aris.common.arisobjects.IArisObjOcc;
import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlId;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.umlaris.ArisSubTypeInfo;
import com.quadetro.aris.common.umlaris.UmlArisFactoryPool;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.UmlArisUtility;
import com.quadetro.aris.common.umlaris.UmlTypeInfo;
import com.quadetro.aris.common.umlaris.baseobjects.ArisElementBase;
import com.quadetro.aris.common.umlaris.baseobjects.IHasArisModelInfo;
import com.quadetro.aris.common.umlaris.baseobjects.UmlArisModel;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.aris.cscommon.webactionobject.VNodeIdImpl;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Static helpers that map between UML elements, ARIS objects, node ids and designer contexts.
 */
public class ArisObjectUtilities {

	/**
	 * Only static methods, so no instances are created.
	 */
	private ArisObjectUtilities () {
	}

	/**
	 * Gibt zu einem UmlElement ggf. die zugehörige AObjDef zurück.
	 * @param element UmlElement
	 * @return Die zum UmlElement gehörige AObjDef oder null
	 */
	public static AObjDef getObjDef(IUmlModelElement element) {
		UmlElementBase elementBase = element.getElementBase();
		if (!(elementBase instanceof UmlObjDef)) {
			return null;
		}
		// Elements not backed by a UmlObjDef, and object definitions of another implementation,
		// both give null.
		IArisObjDef objDef = ((UmlObjDef) elementBase).getObjDef();
		// das IArisObjDef kann auch eine andere Implementierung als AObjDef sein
		if (!(objDef instanceof AObjDef)) {
			ADebug.println("UmlArisPackageTreeUtilities.getObjDef: IArisObjDef ist keine AObjDef");
			return null;
		}
		return (AObjDef) objDef;
	}

	/**
	 * Gibt zu einem UmlElement ggf. das zugehörige AArisObject zurück.
	 * @param element UmlElement
	 * @return Das zum UmlElement gehörige AArisObject oder null
	 */
	public static AArisObject getArisObject(IUmlElement element) {
		UmlElementBase elementBase = element.getElementBase();
		if (!(elementBase instanceof ArisElementBase)) {
			return null;
		}
		// Returns null unless the element base is an ArisElementBase holding an AArisObject.
		IArisItem arisItem = ((ArisElementBase) elementBase).getArisItem();
		if (!(arisItem instanceof AArisObject)) {
			return null;
		}
		return (AArisObject) arisItem;
	}

	/**
	 * Gibt das zu einer INodeId gehörige, nur bereits geladene oder neue UmlElement zurück.
	 * 
	 * @param id INodeId
	 * @return UmlElement oder null
	 */
	public static IUmlElement getLoadedUmlElement(INodeId id) {
		// Only looks at the designer item carried by the id itself. Nothing is loaded from the
		// pool or the server.
		if (!(id instanceof IHasUmlDesignerItem)) {
			return null;
		}
		IUmlDesignerItem designerItem = ((IHasUmlDesignerItem) id).getUmlDesignerItem();
		if (designerItem instanceof IUmlDesignerUmlElementItem) {
			return ((IUmlDesignerUmlElementItem) designerItem).getUmlElement();
		}
		return null;
	}


	public static IUmlElement findLoadedUmlElementByNodeId (UmlRuntimeEnvironment env, INodeId id) {
		List l = env.getElementPool().getElements();
		for (Iterator i = l.iterator(); i.hasNext();) {
			IUmlElement element = (IUmlElement) i.next();
			// Linear scan over all pooled elements. Elements without an AArisObject map to a fresh
			// DummyNode, which is then compared with id.
			if (getNodeId(element).equals(id)) {
				return element;
			}
		}
		return null;
	}
	
	/**
	 * Lädt das UmlElement zu einem AArisObject (muss in der UmlRuntimeEnvironment sein,
	 * in der mit getUmlRuntimeEnvironment() geholten ElementPool)
	 * @param object AArisObject
	 * @param umlDesignerComponent 
	 * @return UmlElement oder null
	 */
	public static IUmlElement loadUmlElement(AArisObject object, UmlArisDesignerComponent umlDesignerComponent) {
		// The element base is created from the object's own web designer environment. A null base
		// gives null before the runtime environment is touched.
		IArisWebdesignerEnvironment webEnv = object.getIArisWebdesignerEnvironment();
		ArisElementBase elementBase = ArisElementBase.create(object, webEnv);
		if (elementBase == null) {
			return null;
		}
		return getUmlRuntimeEnvironment(webEnv, umlDesignerComponent).getElementFactory().loadElement(elementBase);
	}

	/**
	 * Gibt eine VNodeId zu einem UmlDiagramDescriptor zurück.
	 * 
	 * @param descriptor UmlDiagramDescriptor
	 * @return VNodeId oder null
	 */
	public static VNodeId getVNodeId(UmlDiagramDescriptor descriptor) {
		UmlId diagramUmlId = descriptor.getDiagramId();
		// Descriptors whose diagram id carries no ARIS model info give null, and the case is
		// logged.
		if (diagramUmlId instanceof IHasArisModelInfo) {
			return getVNodeId(((IHasArisModelInfo) diagramUmlId).getArisModelInfo());
		}
		else {
			ADebug.println("DiagramId hat keine ArisModelInfo");
			return null;
		}
	}

	/**
	 * Gibt eine VNodeId zu einer IArisModelInfo zurück
	 * 
	 * @param arisModelInfo IArisModelInfo
	 * @return VNodeId
	 */
	public static VNodeId getVNodeId(IArisModelInfo arisModelInfo) {
		// The node id is built from the model's object id only.
		return new VNodeIdImpl(arisModelInfo.getModelIOID());
	}

	/**
	 * Gibt zu einem UmlElement ggf. eine INodeId zurück.
	 * 
	 * @param element das UmlElement
	 * @return INodeId oder erzeugtes DummyNode
	 */
	public static INodeId getNodeId(IUmlElement element) {
		// Every fallback returns a new DummyNode rather than null, so callers can call equals() on
		// the result.
		if (element == null) {
			return new DummyNode();
		}
		UmlElementBase uml = element.getElementBase();
		if (!(uml instanceof ArisElementBase)) {
			return new DummyNode();
		}
		IArisItem item = ((ArisElementBase) uml).getArisItem();
		if (!(item instanceof AArisObject)) {
			ADebug.println("IArisItem ist kein AArisObject");
			return new DummyNode();
		}
		return ((AArisObject) item).getNodeId();
	}

	/**
	 * Gibt zu einem UmlDiagramDescriptor die zugehörige INodeId zurück.
	 * 
	 * @param descriptor UmlDiagramDescriptor
	 * @return INodeId oder DummyNode
	 */
	public static INodeId getNodeId(UmlDiagramDescriptor descriptor) {
		UmlId diagramUmlId = descriptor.getDiagramId();
		if (!(diagramUmlId instanceof IHasArisModelInfo)) {
			ADebug.println("DiagramId hat keine ArisModelInfo");
			return new DummyNode();
		}
		IArisModelInfo arisModelInfo = ((IHasArisModelInfo) diagramUmlId).getArisModelInfo();
		ADesignerContext context = getDesignerContext(arisModelInfo.getArisEnvironment());
		if (context == null) {
			return new DummyNode();
		}
		
		// The id is built as a MODEL node from the model's object id, model type and the
		// descriptor's name.
		return ANodeIdFactory.createNodeId(getVNodeId(arisModelInfo), ANodeKind.MODEL, arisModelInfo.getModelType(), descriptor.getName(), context.getIDatabaseContext());
	}

	/**
	 * Ermittelt, ob eine INodeId für ein UML-Diagramm steht
	 * 
	 * @param nodeId INodeId
	 * @return true/false
	 */
	public static boolean isUmlDiagram(INodeId nodeId) {
		// Only MODEL nodes are checked. Any other kind is never a UML diagram.
		if (nodeId.getKind() == ANodeKind.MODEL) {
			int modelType = ANodeIdHelper.getNodeType(nodeId);
			return UmlArisUtility.isUmlModel(modelType);
		}
		return false;
	}

	/**
	 * Gibt einen UmlDiagramDescriptor zurück.
	 * 
	 * @param nodeId INodeId
	 * @param umlDesignerComponent UmlArisDesignerComponent
	 * @return UmlDiagramDescriptor oder null
	 */
	public static UmlDiagramDescriptor getDiagramDescriptor(INodeId nodeId, UmlArisDesignerComponent umlDesignerComponent) {
		if (nodeId.getKind() != ANodeKind.MODEL) {
			return null;
		}
		ADesignerContext designerContext = getDesignerContext(nodeId, umlDesignerComponent);
		if (designerContext == null) {
			return null;
		}
		// Ids without a node name give a descriptor with an empty name.
		String name = "";
		if (nodeId instanceof IHasNodeName) {
			name = ((IHasNodeName) nodeId).getNodeName();
		}
		IArisModelInfo arisModelInfo = new AArisModelInfo(ADesignerContext.getVNodeId(nodeId), ANodeIdHelper.getNodeType(nodeId), name, designerContext);
		return UmlArisUtility.createDiagramDescriptor(arisModelInfo, getUmlRuntimeEnvironment(designerContext, umlDesignerComponent));
	}

	/**
	 * Gibt den zum IArisEnvironment gehörigen ADesignerContext zurück.
	 * 
	 * @param arisEnvironment das IArisEnvironment
	 * @return ADesignerContext oder null
	 */
	public static ADesignerContext getDesignerContext(IArisEnvironment arisEnvironment) {
		if (arisEnvironment instanceof ADesignerContext) {
			return (ADesignerContext) arisEnvironment;
		}
		ADebug.println("IArisEnvironment ist kein ADesignerContext");
		return null;
	}

	/**
	 * Gibt zum UmlElement den zugehörigen ADesignerContext zurück.
	 * 
	 * @param element UmlElement
	 * @return ADesignerContext oder null
	 */
	public static ADesignerContext getDesignerContext(IUmlElement element) {
		// Returns null, and logs the case, when the element is not backed by an ArisElementBase.
		UmlElementBase elementBase = element.getElementBase();
		if (!(elementBase instanceof ArisElementBase)) {
			ADebug.println("UmlElementBase ist keine ArisElementBase");
			return null;
		}
		return getDesignerContext(((ArisElementBase) elementBase).getEnvironment());
	}

	/**
	 * Gibt zum UmlDiagramDescriptor den zugehörigen ADesignerContext zurück.
	 * 
	 * @param diagramDesc UmlDiagramDescriptor
	 * @return ADesignerContext oder null
	 */
	public static ADesignerContext getDesignerContext(UmlDiagramDescriptor diagramDesc) {
		UmlId diagramUmlId = diagramDesc.getDiagramId();
		// Returns null, and logs the case, when the diagram id carries no ARIS model info.
		if (!(diagramUmlId instanceof IHasArisModelInfo)) {
			ADebug.println("DiagramId hat keine ArisModelInfo");
			return null;
		}
		return getDesignerContext(((IHasArisModelInfo) diagramUmlId).getArisModelInfo().getArisEnvironment());
	}

	/**
	 * Gibt zur INodeId den zugehörigen ADesignerContext zurück.
	 * 
	 * @param nodeId INodeId
	 * @param umlDesignerComponent UmlArisDesignerComponent
	 * @return ADesignerContext oder null
	 */
	public static ADesignerContext getDesignerContext(INodeId nodeId, UmlArisDesignerComponent umlDesignerComponent) {
		IDatabaseContext dbCtx = nodeId.getDatabaseContext();
		// NULL_DATABASE is treated like a missing database context.
		if (dbCtx == null || dbCtx.equals(ANodeIdFactory.NULL_DATABASE)) {
			return null;
		}
		return getDesignerContext(dbCtx, umlDesignerComponent);
	}

	/**
	 * Gibt zum IDatabaseContext den zugehörigen ADesignerContext zurück.
	 * 
	 * @param dbContext IDatabaseContext
	 * @param umlDesignerComponent UmlArisDesignerComponent
	 * @return ADesignerContext oder null
	 */
	public static ADesignerContext getDesignerContext(IDatabaseContext dbContext, UmlArisDesignerComponent umlDesignerComponent) {
		// Either argument null gives null instead of an exception.
		if (umlDesignerComponent == null || dbContext == null) {
			return null;
		}
		return umlDesignerComponent.getArisWebDesignerComponent().getDesignerContext(dbContext);
	}

	/**
	 * Gibt zum UmlRuntimeEnvironment den zugehörigen ADesignerContext zurück.
	 * 
	 * @param umlRuntimeEnv UmlRuntimeEnvironment
	 * @return ADesignerContext oder null
	 */
	public static ADesignerContext getDesignerContext(UmlRuntimeEnvironment umlRuntimeEnv, UmlArisDesignerComponent umlDesignerComponent) {
		// The cast throws ClassCastException if the environment manager returns an environment
		// that is not an ADesignerContext.
		return (ADesignerContext) umlDesignerComponent.getEnvironmentManager().getArisEnvironment(umlRuntimeEnv);
	}

	/**
	 * Gibt von der UmlRuntimeEnvironment den IDatabaseContext zurück.
	 * 
	 * @param uml UmlRuntimeEnvironment
	 * @return IDatabaseContext
	 */
	public static IDatabaseContext getDatabaseContext(UmlRuntimeEnvironment uml) {
		// Every cast in this chain must hold. Any other runtime environment, factory pool or ARIS
		// environment implementation throws ClassCastException.
		return ((IArisWebdesignerEnvironment) ((UmlArisFactoryPool) ((UmlRuntimeEnvironmentImpl) uml).getFactoryPool()).getArisEnvironment()).getIDatabaseContext();
	}

	/**
	 * Gibt zum IArisWebdesignerEnvironment die UmlRuntimeEnvironment zurück.
	 * 
	 * @param arisDesEnv IArisWebdesignerEnvironment
	 * @param umlDesignerComponent UmlArisDesignerComponent
	 * @return UmlRuntimeEnvironment
	 */
	public static UmlRuntimeEnvironment getUmlRuntimeEnvironment(IArisWebdesignerEnvironment arisDesEnv, UmlArisDesignerComponent umlDesignerComponent) {
		return umlDesignerComponent.getEnvironmentManager().getUmlRuntimeEnvironment(arisDesEnv);
	}

	/**
	 * Gibt zur INodeId die UmlRuntimeEnvironment zurück.
	 * 
	 * @param nodeId INodeId
	 * @param umlDesignerComponent UmlArisDesignerComponent
	 * @return UmlRuntimeEnvironment
	 */
	public static UmlRuntimeEnvironment getUmlRuntimeEnvironment(INodeId nodeId, UmlArisDesignerComponent umlDesignerComponent) {
		// Returns null when the node has no usable designer context.
		ADesignerContext designerContext = getDesignerContext(nodeId, umlDesignerComponent);
		if (designerContext == null) {
			return null;
		}
		return getUmlRuntimeEnvironment(designerContext, umlDesignerComponent);
	}

	/**
	 * Gibt das zu einer INodeId gehörige AArisObject zurück.
	 * 
	 * @param nodeId INodeId
	 * @param umlDesignerComponent UmlArisDesignerComponent
	 * @return AArisObject oder null
	 */
	public static AArisObject fromNodeId(INodeId nodeId, UmlArisDesignerComponent umlDesignerComponent) {
		return umlDesignerComponent.getArisWebDesignerComponent().getArisObject(nodeId);
	}

	/**
	 * ItemKind einer INodeId zurückgeben.
	 * 
	 * @param nodeId INodeId
	 * @return int-Wert des ItemKinds
	 */
	public static int getItemKind(INodeId nodeId) {
		return nodeId.getKind().getItemKind();
	}

	/**
	 * ItemType einer INodeId zurückgeben.
	 * 
	 * @param nodeId INodeId
	 * @return int-Wert des ItemType
	 */
	public static int getItemType(INodeId nodeId) {
		return ANodeIdHelper.getNodeType(nodeId);
	}

	/**
	 * Liest aus einer INodeId die (model)element Metaclasses aus, falls vorhanden.
	 * 
	 * @param nodeId INodeId
	 * @param umlDesignerComponent UmlArisDesignerComponent
	 * @return Model(Element)Metaclasses oder leeres Array
	 */
	public static UmlMetaclass[] getModelElementMetaclassesFromNode(INodeId nodeId, UmlArisDesignerComponent umlDesignerComponent) {
		ArrayList ARR_ret = new ArrayList();
		UmlArisTypeMapping tm = UmlArisTypeMapping.getTypeMapping();
		int kind = getItemKind(nodeId);
		int type = getItemType(nodeId);

		// kein Typ vorhanden
		if (type == -1) {
			return new UmlMetaclass[0];
		}

		// Ausprägungen und Sonderarten auf die zugehörige Definitionsart abbilden
		if (kind == 30002) {
			try {
				ADesignerContext context = getDesignerContext(nodeId, umlDesignerComponent);
				if (context == null) {
					return new UmlMetaclass[0];
				}
				type = context.getISymbolMethod().getSymbolTblEntry(type).ObjTypeNum;
				kind = 10009;
			}
			catch (Exception exc) {
				return new UmlMetaclass[0];
			}
		}
		else if (kind == 10018) {
			kind = 10009;
		}
		else if (kind == 30001) {
			kind = 10008;
		}
		else if (kind == 30005) {
			kind = 10021;
		}

		// The same metaclass can come from several type infos. Each is added only once, in
		// first-seen order. For example, three infos mapping to two distinct classes give an array
		// of length 2.
		UmlTypeInfo[] umlTypeInfoArr = tm.getAllPossibleUmlTypeInfos(kind, type);
		for (int i = 0; i < umlTypeInfoArr.length; i++) {
			if (!ARR_ret.contains(umlTypeInfoArr[i].getUmlModelElementClass())) {
				ARR_ret.add(umlTypeInfoArr[i].getUmlModelElementClass());
			}
		}

		return (UmlMetaclass[]) ARR_ret.toArray(new UmlMetaclass[ARR_ret.size()]);
	}

	/**
	 * Lädt UmlElements für ein Array von GraphicItem- oder GraphicOwnerGraphicItem-
	 * Knoten des Package-Trees.
	 * 
	 * @param nodeIds INodeId-Array
	 * @param env UmlRuntimeEnvironment
	 * @param umlDesignerComponent UmlArisDesignerComponent
	 * @param defaultModel das AModel, für das die NodeIds gedacht sind
	 * @return Array der geladenen IUmlElemente oder leeres Array
	 */
	public static IUmlElement[] loadUmlElementsByNodeId(INodeId[] nodeIds, UmlRuntimeEnvironment env,
				UmlArisDesignerComponent umlDesignerComponent, AModel defaultModel, boolean bSynchronizeOperation) {
		// Uses defaultModel for subtype resolution and runs the UML object-net check.
		return loadUmlElementsByNodeIdImpl(nodeIds, env, umlDesignerComponent, defaultModel, -1, true, bSynchronizeOperation);
	}

	/**
	 * Lädt UmlElements für ein Array von NodeIds, es müssen nicht notwendigerweise
	 * GraphicItem- oder GraphicOwnerGraphicItem-Objekte sein.
	 * 
	 * @param nodeIds INodeId-Array
	 * @param env UmlRuntimeEnvironment
	 * @param umlDesignerComponent UmlArisDesignerComponent
	 * @param defaultTypeNum für das OCCs, sonst -1
	 * @return Array der geladenen IUmlElemente oder leeres Array
	 */
	public static IUmlElement[] loadUmlElementsByNodeId(INodeId[] nodeIds, UmlRuntimeEnvironment env,
				UmlArisDesignerComponent umlDesignerComponent, int defaultTypeNum, boolean bSynchronizeOperation) {
		// No model is given, so defaultTypeNum alone drives subtype resolution. The object-net
		// check is done.
		return loadUmlElementsByNodeIdImpl(nodeIds, env, umlDesignerComponent, null, defaultTypeNum, true, bSynchronizeOperation);
	}

	/**
	 * Lädt UmlElements für ein Array von NodeIds, es müssen nicht notwendigerweise
	 * GraphicItem- oder GraphicOwnerGraphicItem-Objekte sein.
	 * 
	 * @param nodeIds INodeId-Array
	 * @param env UmlRuntimeEnvironment
	 * @param umlDesignerComponent UmlArisDesignerComponent
	 * @param defaultModel das AModel, für das die NodeIds gedacht sind
	 * @param defaultTypeNum für das OCCs, sonst -1
	 * @param bCheckUmlObjectNet ob das UML-Objektnetz geprüft werden soll
	 * @return Array der geladenen IUmlElemente oder leeres Array
	 */
	private static IUmlElement[] loadUmlElementsByNodeIdImpl(INodeId[] nodeIds, UmlRuntimeEnvironment env,
				UmlArisDesignerComponent umlDesignerComponent, AModel defaultModel, int defaultTypeNum, boolean bCheckUmlObjectNet, boolean bSynchronizeOperation) {
		// Missing or empty input at any stage gives an empty array, never null.
		ArisElementBase[] baseArr = getElementBasesFromNodes(nodeIds, env, umlDesignerComponent, defaultModel, defaultTypeNum,
				bCheckUmlObjectNet, bSynchronizeOperation);
		if (baseArr == null || baseArr.length == 0) {
			return new IUmlElement[0];
		}
		ArrayList result = new ArrayList();
		for (int i = 0; i < baseArr.length; ++i) {
			// Elements that the factory returns as null are dropped. The result can therefore be
			// shorter than the input, but it keeps the input order.
			IUmlElement element = env.getElementFactory().loadElement(baseArr[i]);
			if (element != null) {
				result.add(element);
			}
		}
		return (IUmlElement[]) result.toArray(new IUmlElement[result.size()]);
	}

	/**
	 * Liefert zu einem Array von NodeIds die zugehörigen ArisElementBases.
	 * 
	 * @param nodeIds INodeId-Array
	 * @param env UmlRuntimeEnvironment
	 * @param umlDesignerComponent UmlArisDesignerComponent
	 * @param defaultModel das AModel, für das die NodeIds gedacht sind
	 * @param defaultTypeNum für das OCCs, sonst -1
	 * @param bCheckUmlObjectNet ob das UML-Objektnetz geprüft werden soll
	 * @return ArisElementBase-Array
	 */
	private static ArisElementBase[] getElementBasesFromNodes(INodeId[] nodeIds, UmlRuntimeEnvironment env,
				UmlArisDesignerComponent umlDesignerComponent, AModel defaultModel, int defaultTypeNum, boolean bCheckUmlObjectNet, boolean bSynchronizeOperation) {
		
		IArisItem[] arisItemArr = getArisItemsFromNodes(nodeIds, env, umlDesignerComponent, defaultModel, bCheckUmlObjectNet, bSynchronizeOperation);
		if (arisItemArr == null || arisItemArr.length == 0) {
			return new ArisElementBase[0];
		}
		
		// defaultModel takes precedence over defaultTypeNum, and -1 means neither was given. For
		// example, defaultModel null and defaultTypeNum 5 give 5, while any non-null defaultModel
		// gives its own type number.
		int defModelTypeNum = -1;
		if (defaultModel != null) {
			defModelTypeNum = defaultModel.getTypeNum();
		}
		else if (defaultTypeNum != -1) {
			defModelTypeNum = defaultTypeNum;
		}
		
		ArisElementBase[] baseArr = new ArisElementBase[arisItemArr.length];
		for (int i = 0; i < arisItemArr.length; ++i) {
			baseArr[i] = useArisItem(arisItemArr[i], arisItemArr[i].getIArisEnvironment(), defModelTypeNum);
		}
		return baseArr;
	}

	/**
	 * Liefert zu den NodeIds die zugehörigen AArisObjects
	 * @param nodeIds INodeId-Array
	 * @param env UmlRuntimeEnvironment
	 * @param umlDesignerComponent UmlArisDesignerComponent
	 * @param defaultModel das AModel, für das die NodeIds gedacht sind
	 * @return AArisObject-Array
	 */
	private static IArisItem[] getArisItemsFromNodes(INodeId[] nodeIds, UmlRuntimeEnvironment env,
				UmlArisDesignerComponent umlDesignerComponent, AModel defaultModel, boolean bCheckUmlObjectNet, boolean bSynchronizeOperation) {
		
		// Null or empty input gives an empty array before the designer context is looked up.
		if (nodeIds == null || nodeIds.length == 0) {
			return new IArisItem[0];
		}
		
		ADesignerContext dc = getDesignerContext(env, umlDesignerComponent);

		ArrayList arl_connectableDef = new ArrayList();
		ArrayList arl_arisItems = new ArrayList();
		ArrayList arl_occIds = new ArrayList();
		ArrayList arl_defIds = new ArrayList();

		for (int i = 0; i < nodeIds.length; ++i) {
			INodeId nodeId = nodeIds[i];
			
			// Designer contexts are compared by identity. Node ids whose context is not the one of
			// env are skipped, and so are ids without a usable database context, whose context is
			// null.
			if (getDesignerContext(nodeId, umlDesignerComponent) != dc) {
				// NodeIds aus einem anderen Kontext werden übergangen
				continue;
			}
			
			AArisObject item = fromNodeId(nodeId, umlDesignerComponent);

			if (item != null) {
				IArisConnectableDef def = null;
				if (item instanceof IArisConnectableOcc) {
					def = ((IArisConnectableOcc) item).getIArisConnectableDef();
				}
				else if (item instanceof IArisConnectableDef) {
					def = (IArisConnectableDef) item;
				}
				
				// bei Synchronisierung nur Defs mit passendem Reorg-Status
				if (def != null) {
					if (canUseDef(def, bSynchronizeOperation)) {
						arl_connectableDef.add(def);
						arl_arisItems.add(item);
					}
				}
				else {
					arl_arisItems.add(item);
				}
			}
			else {
				int itemKind = getItemKind(nodeId);
				switch (itemKind) {
					case 10009: {
							VNodeId vnodeId = ADesignerContext.getVNodeId(nodeId);
							if (vnodeId != null) {
								arl_defIds.add(vnodeId);
							}
							break;
						}
					case 30002: {
							VNodeId vnodeId = ADesignerContext.getVNodeId(nodeId);
							if (vnodeId != null) {
								arl_occIds.add(vnodeId);
							}
							break;
						}
					default:
						break;
				}
			}
		}

		// Occurrence ids are turned into definition ids and appended to arl_defIds, so everything
		// is loaded in a single loadObjDefs call.
		if (!arl_occIds.isEmpty()) {
			getObjDefIds(arl_defIds, arl_occIds, dc);
		}
		
		List arisDefs = loadObjDefs(arl_defIds, dc, defaultModel, bSynchronizeOperation);
		arl_connectableDef.addAll(arisDefs);
		// When the UML object net cannot be fetched for all definitions, the whole call yields an
		// empty array and no partial result.
		if (bCheckUmlObjectNet) {
			boolean result = dc.getUMLObjectNet((IArisConnectableDef[]) arl_connectableDef.toArray(new IArisConnectableDef[arl_connectableDef.size()]), false, false);
			if (!result) {
				return new IArisItem[0];
			}
		}

		// Order of the result: cached items in input order first, then the definitions loaded from
		// the server.
		ArrayList allArisItems = new ArrayList();
		allArisItems.addAll(arl_arisItems);
		allArisItems.addAll(arisDefs);
		
		return (IArisItem[]) allArisItems.toArray(new IArisItem[allArisItems.size()]);
	}

	private static List loadObjDefs(List objDefIds, ADesignerContext context, AModel model, boolean bSynchronizeOperation) {
		AAttrDefObject[] attrDefObjArr;
		// An empty id list skips the server call. A null result from loadAttrDefObjects counts as
		// empty, and loaded objects that are not AObjDef are dropped.
		if (objDefIds.isEmpty()) {
			attrDefObjArr = new AAttrDefObject[0];
		}
		else {
			attrDefObjArr = context.loadAttrDefObjects(
					(VActionObjectId[]) objDefIds.toArray(new VActionObjectId[objDefIds.size()]) ,model,null);
			if (attrDefObjArr == null) {
				attrDefObjArr = new AAttrDefObject[0];
			}
		}
		List result = new ArrayList();
		for (int i = 0; i < attrDefObjArr.length; i++) {
			if (attrDefObjArr[i] instanceof AObjDef) {
				if (canUseDef((AObjDef)attrDefObjArr[i], bSynchronizeOperation)) {
					result.add(attrDefObjArr[i]);
				}
			}
		}
		return result;
	}

	private static boolean canUseDef(IArisConnectableDef def, boolean bSynchronizeOperation) {
		// During a synchronize operation only definitions with reorg flag 1 are used.
		if (bSynchronizeOperation) {
			return def.hasReorgFlags(1);
		}
		// für andere Aufrufe hat der Reorg-Status keine Bedeutung
		return true;
	}

	private static void getObjDefIds(List arl_defIds, List arl_occIds, ADesignerContext context) {
		ArrayList arl_occIdsExt = new ArrayList();

		// An occurrence found in the cache gives its definition id directly. Only cache misses are
		// sent to the server. arl_defIds is changed in place, and contains() keeps it free of
		// duplicates.
		for (Iterator i = arl_occIds.iterator(); i.hasNext();) {
			VNodeId vnodeId = (VNodeId) i.next();
			AArisObject arisOcc = context.getDesignerComponent().getArisObject(context.createNodeId(vnodeId, 30002));
			if (arisOcc instanceof AObjOcc) {
				AObjOcc objOcc = (AObjOcc) arisOcc;
				VActionObjectId objDefOid = objOcc.getObjDef().getID();
				if (!arl_defIds.contains(objDefOid)) {
					arl_defIds.add(objDefOid);
				}
			}
			else {
				// Occurrence nicht im Cache: die zugehörige DefId muss vom Server geholt werden.
				arl_occIdsExt.add(vnodeId);
			}
		}

		loadObjDefIds(arl_defIds, arl_occIdsExt, context);

		return;
	}

	private static void loadObjDefIds(List arl_defIds, List arl_occIdsExt, ADesignerContext context) {
		if (arl_occIdsExt.isEmpty()) {
			return;
		}
		try {
			VConnectableDefInfo[] arrdefInfos = context.getConnectableDefInfosForConnectableOccs(
					(VNodeId[]) arl_occIdsExt.toArray(new VNodeId[arl_occIdsExt.size()]));
			if (arrdefInfos == null) {
				return;
			}
			for (int i = 0; i < arrdefInfos.length; i++) {
				VConnectableDefInfo defInfo = arrdefInfos[i];
				// Only infos of kind 10009 contribute an id. A ServerException is logged and
				// swallowed, so the ids collected up to that point remain in the list.
				if (defInfo.m_kindNum == 10009) {
					VActionObjectId objDefOid = defInfo.m_OID;
					if (!arl_defIds.contains(objDefOid)) {
						arl_defIds.add(objDefOid);
					}
				}
			}
		}
		catch (ServerException e) {
			ADebug.println("Exception in DesignerAccess.loadObjDefIds - " + e.m_sErrorMessage);
			ADebug.printStackTrace(e);
		}
	}

	/**
	 * Setzt bei Ausprägungen und Definitionen ggf. den Subtyp der Definition
	 * und erzeugt die ArisElementBase zum Item.
	 */
	private static ArisElementBase useArisItem(IArisItem arisItem, IArisEnvironment arisEnv, int defaultModelTypeNum) {
		// An occurrence sets the subtype on its definition using its own symbol number. The
		// ArisElementBase is still created for the occurrence.
		if (arisItem instanceof IArisObjOcc) {
			IArisObjOcc occ = (IArisObjOcc) arisItem;
			IArisObjDef def = occ.getIArisObjDef();
			int symbolNum = occ.getSymbolNum();
			setSubTypeNum(def, defaultModelTypeNum, symbolNum, arisEnv.getInterfaceLocale());
		}
		else if (arisItem instanceof IArisObjDef) {
			// hier dann nur ohne Symbolnummer versuchen, den Subtyp zu setzen
			setSubTypeNum((IArisObjDef)arisItem, defaultModelTypeNum, -1, arisEnv.getInterfaceLocale());
		}
		return ArisElementBase.create(arisItem, arisEnv);
	}

	private static void setSubTypeNum(IArisObjDef def, int defaultModelTypeNum, int symbolNum, Locale locale) {
		// A subtype that is already set (non-zero) is never overwritten. This method changes the
		// definition object itself.
		if (def.getSubTypeNum() != 0) {
			return;
		}
		UmlArisTypeMapping tm = UmlArisTypeMapping.getTypeMapping();
		if (!tm.isSubTypeNeeded(def.getItemKindNum(), def.getItemTypeNum())) {
			return;
		}
		int subTypeNum;
		// With a model type the subtype is derived from model type, item type and symbol number,
		// where the symbol number is -1 for bare definitions. Without one, the mapping's default
		// subtype is used.
		if (defaultModelTypeNum != -1) {
			subTypeNum = ArisSubTypeInfo.getSubType(defaultModelTypeNum, def.getItemTypeNum(), symbolNum, locale);
		}
		else {
			subTypeNum = tm.getDefaultSubType(def.getItemKindNum(), def.getItemTypeNum());
		}
		def.setSubTypeNum(subTypeNum);
	}

	public static void refreshAttributes(INodeId[] nodeIds, UmlArisDesignerComponent umlDesignerComponent, boolean bRecursive) {
		for (int i = 0; i < nodeIds.length; ++i) {
			int itemKind = getItemKind(nodeIds[i]);
			// Item kinds from 20001 to 29999 inclusive are treated as attribute nodes. The object
			// that owns the attribute is refreshed, not the attribute.
			if (20001 <= itemKind && itemKind <= 29999) {
				AArisObject arisObject = fromNodeId(nodeIds[i], umlDesignerComponent);
				if (arisObject instanceof AAttrDef) {
					refreshAttribute((AAttrDef) arisObject, umlDesignerComponent, bRecursive);
				}
			}
		}

	}
	
	private static void refreshAttribute(AAttrDef attr, UmlArisDesignerComponent umlDesignerComponent, boolean bRecursive) {
		AAttrDefObject attributeClass = attr.getAttrDefObject();
		refreshAttrDefObject(attributeClass, umlDesignerComponent, bRecursive);
	}
	
	private static void refreshAttrDefObject(AAttrDefObject defObject, UmlArisDesignerComponent umlDesignerComponent, boolean bRecursive) {
		int itemKind = defObject.getItemKindNum();
		// Only kinds 10009, 10008 and 10021 are refreshed, and only if the element is already in
		// the pool. Nothing is loaded here.
		if (itemKind == 10009 || itemKind == 10008 || itemKind == 10021) {
			IArisWebdesignerEnvironment env = defObject.getIArisWebdesignerEnvironment();
			ArisElementBase base = ArisElementBase.create(defObject, env);
			IUmlElement mappedObject = getUmlRuntimeEnvironment(env, umlDesignerComponent).getElementPool().getElement(base);
			if (mappedObject != null) mappedObject.refresh(bRecursive);
		}
	}

	public static void refreshAttrDefObjects(INodeId[] nodeIds, UmlArisDesignerComponent umlDesignerComponent, boolean bRecursive) {
		for (int i = 0; i < nodeIds.length; ++i) {
			int itemKind = getItemKind(nodeIds[i]);
			if (itemKind == 10009 || itemKind == 10008 || itemKind == 10021) {
				AArisObject arisObject = fromNodeId(nodeIds[i], umlDesignerComponent);
				if (arisObject instanceof AAttrDefObject) {
					refreshAttrDefObject((AAttrDefObject) arisObject, umlDesignerComponent, bRecursive);
				}
			}
		}
	}

	/**
	 * Lässt refresh() auf dem Element aufrufen, zu dem das ArisObject gehört.
	 * @param defObject
	 * @param umlDesignerComponent
	 */
	public static void refreshConnectableDef(IArisConnectableDef defObject, UmlArisDesignerComponent umlDesignerComponent) {
		IArisEnvironment arisEnv = defObject.getIArisEnvironment();
		// Definitions outside an IArisWebdesignerEnvironment are ignored. Unlike
		// refreshAttrDefObject, refresh() is called without a recursion flag.
		if (!(arisEnv instanceof IArisWebdesignerEnvironment)) return;
		ArisElementBase base = ArisElementBase.create(defObject, arisEnv);
		IUmlElement mappedObject = getUmlRuntimeEnvironment((IArisWebdesignerEnvironment)arisEnv, umlDesignerComponent).getElementPool().getElement(base);
		if (mappedObject != null) mappedObject.refresh();
	}

	public static IArisGroup getGroupWithWriteAccess(UmlArisDesignerComponent umlDesignerComponent, IArisGroup inputGroup) {
		// The cast throws ClassCastException when the input group is not an AGroup.
		AGroup group = (AGroup) inputGroup;
		// Loops until the group has write access, so a writable input group is returned at once
		// without any dialog. Each pass asks the user to pick another group, and the check runs
		// again on that pick. Cancelling, selecting nothing, or selecting a node that does not
		// load as an AGroup ends the loop with null.
		while (!group.hasWriteAccess()) {
			ADesignerContext context = group.getContext();
			IResourceBundle rsb = UmlArisResourceBundle.getBundle(umlDesignerComponent.getLocale());
			BrowseControlHandler controlHandler = new BrowseControlHandler();
			String dialogTitle = rsb.getString("PACKAGETREE.CreateNewElement.NoWriteAccess.DBT");
			String dialogInfo = rsb.formatString("PACKAGETREE.CreateNewElement.NoWriteAccess.DBI", new String[] {group.getNiceName(context.getDbLanguage()),});
			char dialogMnemSel = rsb.getMnemonic("PACKAGETREE.CreateNewElement.NoWriteAccess.DBI");

			ABrowserDialog broseDialog = new ABrowserDialog(umlDesignerComponent.getArisWebDesignerComponent().getClientSubComponent(), controlHandler,
					dialogTitle, dialogInfo, dialogMnemSel, context.getIDatabaseContext());

			if (broseDialog.startDialog()) {
				INodeId nodeId = controlHandler.getSelectedNode();
				if (nodeId == null) {
					return null;
				}
				AAttrDefObject attrDefObject = context.loadAttrDefObject(
						ANodeIdFactory.convertToVNodeId(nodeId),null,null);
				if (attrDefObject instanceof AGroup) {
					group = (AGroup) attrDefObject;
				}
				else {
					return null;
				}
			}
			else {
				return null;
			}
		}

		return group;
	}

	/**
	 * Bestimmt, ob die übergebenen NodeIds genau eine Klassen- oder Klassenbeziehungs-Definition repräsentieren.
	 * 
	 * @param node
	 *            ein Array von NodeIDs
	 * @return true/false
	 */
	public static boolean isSingleDefinition(INodeId[] node) {
		// Accepts exactly one non-null id whose kind is an object, connection or external
		// connection, either definition or occurrence.
		if (node != null && node.length == 1 && node[0] != null) {
			INodeId nodeID = node[0];
			return nodeID.getKind() == ANodeKind.OBJDEF || nodeID.getKind() == ANodeKind.OBJOCC || nodeID.getKind() == ANodeKind.CXNDEF || nodeID.getKind() == ANodeKind.CXNOCC
					|| nodeID.getKind() == ANodeKind.EXTCXNDEF || nodeID.getKind() == ANodeKind.EXTCXNOCC;
		}
		else {
			return false;
		}
	}

	/**
	 * Lädt für genau eine Node-Id den Singleton (bereits geladenes oder neues UmlElement) zurück.
	 * 
	 * @param nodeId die NodeId
	 * @param umlDesignerComponent UmlArisDesignerComponent
	 * @return UmlElement oder null
	 */
	public static IUmlElement loadSingleUmlElement(INodeId[] nodeId, UmlArisDesignerComponent umlDesignerComponent) {
		if (!isSingleDefinition(nodeId)) {
			return null;
		}
		ADesignerContext context = getDesignerContext(nodeId[0], umlDesignerComponent);
		if (context == null) {
			return null;
		}
		UmlRuntimeEnvironment env = getUmlRuntimeEnvironment(context, umlDesignerComponent);
		if (env == null) {
			return null;
		}

		// The object-net check is skipped here. Any result other than exactly one loaded element
		// gives null.
		IUmlElement[] elements = loadUmlElementsByNodeIdImpl(nodeId, env, umlDesignerComponent, null, -1, false, true);
		if (elements.length == 1) {
			return elements[0];
		}
		else {
			return null;
		}
	}

	
	/**
	 * Speichern mit dem Cache
	 * @param diagram
	 * @param arisWebdesignerComponent
	 * @throws UmlDesignerException
	 */
	public static void saveUmlDiagram(IUmlDiagram diagram, UmlArisDesignerComponent arisWebdesignerComponent) throws UmlDesignerException {
		UmlArisModel umlModel = (UmlArisModel) diagram.getElementBase();
		AModel aModel = (AModel) umlModel.getArisModel();
		ADesignerContext desContext = aModel.getContext();
		VTransactionHolder trans = null;
		try {

			AGuiHelper.setWaitCursor(arisWebdesignerComponent.getClientContainer().getParentFrame(), true);
			
	        aModel.setWrittenByUmlDesigner();
			// The items to save are read before aModel.save(), and the synchronization below works
			// from this list.
			AArisObject[] itemsToSave = aModel.getItemsToSave();
			aModel.save();
			
			// The transaction is created only after the model itself has been saved. The group
			// saves and the synchronization share it.
			VTransaction vTransaction = desContext.createTransaction();
			trans = new VTransactionHolder(vTransaction);
			
			Collection elementsForSynchronization = SynchronizeHelper.getElementsForSynchronization(itemsToSave, desContext, arisWebdesignerComponent);
				// Gruppennamen für ObjDefs auf den Namen des Elternpakets setzen
			List groups = SynchronizeHelper.synchronizeGroupNames(desContext, elementsForSynchronization);

			AAttrDefObject[] groupArray = (AAttrDefObject[]) groups.toArray(new AGroup[groups.size()]);
			desContext.saveAttrDefObjects(groupArray, trans);
			
			SynchronizeHelper synchronizeHelper = new SynchronizeHelper(desContext, trans, SynchronizeOption.DONT_MOVE_IN_MAINGROUP);
			synchronizeHelper.synchronize(elementsForSynchronization);
		}
		catch (AClientCommonException tie) {
			ADebug.println("UmlArisPackageTreeComponent.saveModel: Exception beim Modell Speichern: " + tie.m_sErrorMessage);
			ADebug.printStackTrace(tie);
			IResourceBundle rsb = UmlArisResourceBundle.getBundle(arisWebdesignerComponent.getLocale());
			String msg = ATextHelper.FormatString(rsb.getString("DOCUMENT.NOTSAVED"), aModel.getNiceName(), tie.m_sErrorMessage);
			throw new UmlDesignerException(msg, tie);
		}
		finally {
			// The wait cursor is reset on every path. The transaction is released only if it was
			// created, because trans stays null when anything before it fails.
			AGuiHelper.setWaitCursor(arisWebdesignerComponent.getClientContainer().getParentFrame(), false);
			if (trans != null) {
				desContext.release(trans.value);
			}
		}
	}
	

	/**
	 * ABrowserControlHandler für den ABrowserDialog
	 */
	private static class BrowseControlHandler extends ABrowserControlHandler {
		public BrowseControlHandler() {
			super(ABrowserViewType.GROUP_ONLY);
		}

		public AExplorerSelectionMode getSelectionMode() {
			return AExplorerSelectionMode.SINGLE;
		}

		/**
		 * Returns null unless exactly one node is selected.
		 */
		private INodeId getSelectedNode() {
			INodeId[] nodeIds = getSelectedNodeIDs();
			if (null != nodeIds && 1 == nodeIds.length) {
				return nodeIds[0];
			}
			return null;
		}
	}


}

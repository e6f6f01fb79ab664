package com.quadetro.aris.client.components.businessrulesdesigner.persistence.server.macro;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.ariswebexplorer.logic.AExplorerNetwork;
import com.quadetro.aris.client.components.ariswebexplorer.macro.AMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILanguage;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.BRDesignerArisObjectUtils;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisAttrDefObject;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisCxnDef;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisDatabase;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisGroup;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisLanguage;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisModel;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisObjDef;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisObjOcc;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.macro.BRDesignerArisMacroAttribute;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.macro.BRDesignerArisMacroBaseCxnDef;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.macro.BRDesignerArisMacroCxnDef;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.macro.BRDesignerArisMacroCxnOcc;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.macro.BRDesignerArisMacroDatabase;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.macro.BRDesignerArisMacroGroup;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.macro.BRDesignerArisMacroLanguage;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.macro.BRDesignerArisMacroModel;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.macro.BRDesignerArisMacroObjDef;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.macro.BRDesignerArisMacroObjOcc;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.server.exception.BRDesignerServerException;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IExplorerObject;
import com.quadetro.aris.common.ADebug;

import java.awt.Point;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Thin adapter from the business rules designer wrappers to the macro designer and macro explorer.
 * Each method casts its wrapper arguments to the macro implementation classes. A different
 * implementation causes a ClassCastException, which is wrapped under the generic internal error
 * key like any other unexpected exception. AMacroException is caught before Exception in each
 * method, so it keeps its own, more specific message key.
 */
public final class BRDesignerMacroServerAccessor {

	/** the macro explorer */
	private AMacroExplorer mMacroExplorer;

	/** the macro designer */
	private IDesigner mMacroDesigner;

	/** the clientcontainer */
	private IClientContainer mClientContainer;

	/**
	 * Create a new instance of this class
	 * 
	 * @param clientContainer
	 *            the clientcontainer
	 */
	public BRDesignerMacroServerAccessor(final IClientContainer clientContainer) throws BRDesignerServerException {
		// The container is stored before anything else so it is available even if the designer or
		// explorer setup fails. Any failure during setup surfaces as a single
		// BRDesignerServerException.
		mClientContainer = clientContainer;
		try {
			mMacroDesigner = AMacroDesignerHelper.getMacroDesigner(mClientContainer);
			mMacroExplorer = new AMacroExplorer(new AExplorerProviderComponent(clientContainer));
		} catch (Exception e) {
			throw new BRDesignerServerException("BRDESIGNER.macro.ERR.ZZZ", e);
		}

	}

	/**
	 * Dispose this class
	 */
	public void destroy() {
		// Only the designer is released; the explorer has no matching release step here. Nulling
		// the field lets a second destroy call skip the helper.
		if (null != mMacroDesigner) {
			AMacroDesignerHelper.destroy(mMacroDesigner);
		}
		mMacroDesigner = null;
	}

	/**
	 * Create a new model
	 * 
	 * @param group
	 *            the group the model should be created to
	 * @param name
	 *            the modelname
	 * @param modelType
	 *            the model type
	 * @return the created model
	 */
	public BRDesignerArisMacroModel createNewModel(final IBRDesignerArisGroup group, final String name, final int modelType) throws BRDesignerServerException {
		try {
			// The explorer creates the model inside the given group. The result is wrapped so
			// callers stay on the designer interfaces.
			return new BRDesignerArisMacroModel(mMacroExplorer.createModel(((BRDesignerArisMacroGroup) group).getArisGroup(), name, modelType));
		} catch (AMacroException e) {
			throw new BRDesignerServerException("BRDESIGNER.macro.ModelNotCreated.ERR.ZZZ", e);
		} catch (Exception e) {
			throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
		}
	}

	/**
	 * open a model
	 * 
	 * @param model
	 *            the model
	 * @param addToList
	 *            should the model be added to openedModelList?
	 * @param hidden
	 *            should the model be opened hidden?
	 * @param lockModel
	 *            should the model be locked?
	 * @return true if the model could be opened
	 */
	public boolean openModel(final IBRDesignerArisModel model, final boolean addToList, final boolean hidden, final boolean lockModel) throws BRDesignerServerException {
		try {
			// The caller's flags are passed straight to the designer; a false result means the
			// designer declined to open the model, while failures throw.
			return mMacroDesigner.openModel(((BRDesignerArisMacroModel) model).getArisModel(), addToList, hidden, lockModel) ? true : false;
		} catch (AMacroException e) {
			throw new BRDesignerServerException("BRDESIGNER.macro.ModelNotOpened.ERR.ZZZ", e);
		} catch (Exception e) {
			throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
		}
	}

	/**
	 * Open a model invisibly in the designer
	 * 
	 * @param model - the model
	 * @param checkLock - indicates wether the check for valid lock should be performed when opening the model
	 * @return true, if the model was opened successfully
	 * @throws BRDesignerServerException
	 */
	public boolean openModel(final IBRDesignerArisModel model, final boolean checkLock) throws BRDesignerServerException {
		try {
			// Unlike the four-argument overload, this one goes through the helper with the lock
			// check chosen by the caller. It does not add the model to any list or lock it
			// explicitly.
			return AMacroDesignerHelper.openModelInDesignerInvisibleWithoutUsingFrameworkOpenStuff(mClientContainer, mMacroDesigner, ((BRDesignerArisMacroModel) model).getArisModel(), checkLock, true);
		} catch (Exception e) {
			throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
		}
	}

	/**
	 * Open the model with the given node id invisibly in the designer
	 * 
	 * @param nodeId - the node id of the model
	 * @param checkLock - indicates wether the check for valid lock should be performed when opening the model
	 * @return the opened model, or null if it is no model or could not be opened
	 * @throws BRDesignerServerException
	 */
	public BRDesignerArisMacroModel openModel(final INodeId nodeId, final boolean checkLock) throws BRDesignerServerException {
		try {
			// The factory result may be null or some other kind of object; both fall through to
			// the null return.
			AMacroObject obj = AMacroObjectFactory.createObject(nodeId);
			if (null != obj && obj instanceof AMacroModel) {
				AMacroModel model = (AMacroModel) obj;
				// The helper opens a model object built from the node id, but the caller gets a
				// wrapper around the designer's own instance. That instance is looked up among the
				// open models by equals.
				if (AMacroDesignerHelper.openModelInDesignerInvisibleWithoutUsingFrameworkOpenStuff(mClientContainer, mMacroDesigner, model, checkLock, true)) {
					// we currently do not have a proper "search for model method" without comparing each model...
					for (IModel m : mMacroDesigner.getOpenModels()) {
						if (m.equals(model)) {
							return new BRDesignerArisMacroModel(m);
						}
					}
				}
			}
			// Reached when the node is not a model, when opening fails, or when no open model
			// equals the one just opened.
			return null;
		} catch (Exception e) {
			throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
		}
	}

	/**
	 * Determines, whether a model is opened.
	 *
	 * @param model the model
	 * @return boolean:true - if the model is opened, otherwise false
	 * @throws BRDesignerServerException
	 */
	public boolean isModelOpened(final IBRDesignerArisModel model) throws BRDesignerServerException {
		try {
			return mMacroDesigner.isOpen(((BRDesignerArisMacroModel) model).getArisModel());
		} catch (Exception e) {
			throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
		}

	}

	/**
	 * close a model
	 * 
	 * @param model
	 *            the model to be closed
	 */
	public void closeModel(final IBRDesignerArisModel model) throws BRDesignerServerException {
		try {
			mMacroDesigner.closeModel(((BRDesignerArisMacroModel) model).getArisModel());
		} catch (AMacroException e) {
			throw new BRDesignerServerException("BRDESIGNER.macro.ModelNotClosed.ERR.ZZZ", e);
		} catch (Exception e) {
			throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
		}
	}

	/**
	 * Save the model work directly on server
	 *
	 * @param model the model
	 * @return boolean
	 * @throws BRDesignerServerException
	 */
	public boolean saveModel(final IBRDesignerArisModel model) throws BRDesignerServerException {
		try {
			return mMacroDesigner.save(((BRDesignerArisMacroModel) model).getArisModel()) ? true : false;
		} catch (AMacroException e) {
			throw new BRDesignerServerException("BRDESIGNER.macro.ModelNotSaved.ERR.ZZZ", e);
		} catch (Exception e) {
			throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
		}

	}

	/**
	 * is a model readonly?
	 * 
	 * @param model
	 *            the model
	 * @return true if the model is readonly, otherwise false
	 */
	public boolean isModelReadonly(final IBRDesignerArisModel model) throws BRDesignerServerException {
		try {
			return mMacroDesigner.isReadonly(((BRDesignerArisMacroModel) model).getArisModel());
		} catch (AMacroException e) {
			throw new BRDesignerServerException("BRDESIGNER.macro.ERR.ZZZ", e);
		} catch (Exception e) {
			throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
		}
	}

	/**
	 * Query if the current user has a write access to an IAttrDefObject
	 * 
	 * @param object
	 * @return boolean true if write access
	 */
	public boolean hasWriteAccess(IBRDesignerArisAttrDefObject object) {
		// This is the only method that calls the designer without wrapping failures, so any
		// exception reaches the caller unchanged.
		return mMacroDesigner.hasWriteAccess((IAttrDefObject) object.getArisAttrDefObject());
	}

	/**
	 * is a model locked by another user.
	 * 
	 * @param modelId
	 *            the modelid
	 * @return true if the model is readonly, otherwise false
	 */
	public boolean isModelLocked(final INodeId modelId) throws BRDesignerServerException {
		// Opening with the lock check on is what makes a foreign lock visible: a model locked by
		// someone else should come back read-only, so the read-only flag is taken as the answer. A
		// model that cannot be resolved or opened is reported as an exception, never as false.
		BRDesignerArisMacroModel model = null;
		try {
			// first open the model
			model = openModel(modelId, true);
			// then check if it is readonly (it should be, if it is locked by someone else)
			if (null != model) {
				return isModelReadonly(model);
			} else {
				throw new BRDesignerServerException("BRDESIGNER.macro.ModelNotAccessible.ERR.ZZZ");
			}
		} finally {
			// The model is closed again whether the read-only check returns or throws, so this
			// query never leaves the model open in the designer. If closeModel throws here, that
			// exception is the one the caller sees.
			if (null != model) {
				closeModel(model);
			}
		}
	}

	/**
	 * Create new objectdefinition
	 * 
	 * @param group
	 *            the group the objectdefinition should be created to
	 * @param objectDefinitionName
	 *            the objectdefinitionname
	 * @param objectType
	 *            the objectdefinition type
	 * @param objectSymbol
	 *            the objectdefinitionsymbol
	 * @return the the created objectdefinition
	 */
	public BRDesignerArisMacroObjDef createNewObjDef(final IBRDesignerArisGroup group, final String objectDefinitionName, final int objectType, final int objectSymbol) throws BRDesignerServerException {
		try {
			return new BRDesignerArisMacroObjDef(mMacroExplorer.createObjDef(((BRDesignerArisMacroGroup) group).getArisGroup(), objectDefinitionName, objectType, objectSymbol));
		} catch (AMacroException e) {
			throw new BRDesignerServerException("BRDESIGNER.macro.ObjDefNotCreated.ERR.ZZZ", e);
		} catch (Exception e) {
			throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
		}
	}

	/**
	 * get the corresponding ObjDef to an objoccurence
	 * 
	 * @param occurrence
	 *            the objoccurrence
	 * @return BRDesignerArisMacroObjDef the objectdefinition
	 */
	public BRDesignerArisMacroObjDef getObjDef(final IBRDesignerArisObjOcc occurrence) throws BRDesignerServerException {
		try {
			// A definition that is not an object definition yields null instead of an error.
			IAttrDefObject attrDefObj = mMacroDesigner.getDefinition(((BRDesignerArisMacroObjOcc) occurrence).getArisObjOcc());
			if (attrDefObj instanceof IObjDef) {
				return new BRDesignerArisMacroObjDef((IObjDef) attrDefObj);
			} else {
				return null;
			}
		} catch (AMacroException e) {
			throw new BRDesignerServerException("BRDESIGNER.macro.NoObjDefFound.ERR.ZZZ", e);
		} catch (Exception e) {
			throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
		}
	}

	/**
	 * get the first ObjDef of the given type that occurs in a model
	 * 
	 * @param model
	 *            the model to search in
	 * @param objectType
	 *            the object type to search for
	 * @return BRDesignerArisMacroObjDef the objectdefinition, or null if none was found
	 */
	public BRDesignerArisMacroObjDef getObjDef(final IBRDesignerArisModel model, final int objectType) throws BRDesignerServerException {
		try {
			// Returns the definition behind the first matching object occurrence in iteration
			// order. Connection and other non-object occurrences are skipped. When nothing
			// matches, the result is null rather than an exception.
			for (IOcc occurrence : mMacroDesigner.getAllOccs(((BRDesignerArisMacroModel) model).getArisModel())) {
				if (occurrence instanceof IObjOcc) {
					IAttrDefObject attrDefObj = mMacroDesigner.getDefinition(occurrence);
					if (attrDefObj instanceof IObjDef && ((IObjDef) attrDefObj).getType() == objectType) {
						return new BRDesignerArisMacroObjDef((IObjDef) attrDefObj);
					}
				}
			}
		} catch (AMacroException e) {
			throw new BRDesignerServerException("BRDESIGNER.macro.NoObjDefFound.ERR.ZZZ", e);
		} catch (Exception e) {
			throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
		}
		return null;
	}

	/**
	 * Get all the object occurrences that correspond with the given object type
	 * 
	 * @param model
	 *            the Aris model to search in
	 * @param objectType
	 *            the Aris object type to search for
	 * @return all the object occurrences that correspond with the given object type
	 */
	public List<IBRDesignerArisObjOcc> getObjOcc(final IBRDesignerArisModel model, final int objectType) throws BRDesignerServerException {
		List<IBRDesignerArisObjOcc> allObjOccs = new ArrayList<IBRDesignerArisObjOcc>();
		try {
			// This uses getOccs, while the single-definition search above uses getAllOccs. The
			// result is an empty list, never null, when no occurrence has a definition of the
			// requested type.
			for (IOcc occurrence : mMacroDesigner.getOccs(((BRDesignerArisMacroModel) model).getArisModel())) {
				if (occurrence instanceof IObjOcc) {
					IAttrDefObject attrDefObj = mMacroDesigner.getDefinition(occurrence);
					if (attrDefObj instanceof IObjDef && ((IObjDef) attrDefObj).getType() == objectType) {
						allObjOccs.add(new BRDesignerArisMacroObjOcc((IObjOcc) occurrence));
					}
				}
			}
		} catch (AMacroException e) {
			throw new BRDesignerServerException("BRDESIGNER.macro.NoObjDefFound.ERR.ZZZ", e);
		} catch (Exception e) {
			throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
		}
		return allObjOccs;
	}

	/**
	 * get the corresponding ObjOcc to an objDef
	 * 
	 * @param model
	 * @param iDesignerArisObjDef
	 * @return BRDesignerArisMacroObjOcc the objectoccurrence
	 */
	public BRDesignerArisMacroObjOcc getObjOcc(IBRDesignerArisModel model, IBRDesignerArisObjDef iDesignerArisObjDef) throws BRDesignerServerException {
		try {
			IObjDef selected = ((BRDesignerArisMacroObjDef) iDesignerArisObjDef).getArisObjDef();
			// Only the first occurrence whose definition equals the given one is returned. Further
			// occurrences of the same definition in the model are ignored. Null when there is
			// none.
			for (IOcc o : mMacroDesigner.getOccs(((BRDesignerArisMacroModel) model).getArisModel())) {
				if (o instanceof IObjOcc) {
					IAttrDefObject attrDef = mMacroDesigner.getDefinition(o);
					if (attrDef instanceof IObjDef) {
						if (((IObjDef) attrDef).equals(selected)) {
							return new BRDesignerArisMacroObjOcc((IObjOcc) o);
						}
					}
				}
			}
		} catch (AMacroException e) {
			throw new BRDesignerServerException("BRDESIGNER.macro.NoObOccfFound.ERR.ZZZ", e);
		} catch (Exception e) {
			throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
		}
		return null;
	}

	/**
	 * get an attribute of an object
	 * 
	 * @param model
	 *            the model
	 * @param attrDefObject
	 *            the object
	 * @param attrType
	 *            the attributetype
	 * @param requestedLanguage
	 *            the language
	 * @return BRDesignerArisMacroAttribute the attribute
	 */
	public BRDesignerArisMacroAttribute getAttribute(final IBRDesignerArisModel model, final IBRDesignerArisAttrDefObject attrDefObject, final int attrType, final IBRDesignerArisLanguage requestedLanguage) throws BRDesignerServerException {
		try {
			ILanguage language;
			// Without an explicit language, the model's own language is used. A missing attribute
			// gives null rather than an empty wrapper.
			if (null != requestedLanguage) {
				language = ((BRDesignerArisMacroLanguage) requestedLanguage).getArisLanguage();
			} else {
				language = mMacroDesigner.getLanguage(((BRDesignerArisMacroModel) model).getArisModel());
			}
			IAttribute attr = mMacroDesigner.getAttribute((IAttrDefObject) attrDefObject.getArisAttrDefObject(), attrType, language);
			if (null == attr) {
				return null;
			}
			return new BRDesignerArisMacroAttribute(attr);
		} catch (AMacroException e) {
			throw new BRDesignerServerException("BRDESIGNER.macro.AttrNotReturned.ERR.ZZZ", e);
		} catch (Exception e) {
			throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
		}
	}

	

	/**
	 * Get a specific attribute of an attrDef-object. Check all alternative locales and use one of them if the attribute of the requested locale is not set.
	 * 
	 * @param model
	 * @param attrDefObject
	 * @param attributeType
	 * @param requestedLanguage
	 * @return BRDesignerArisMacroAttribute attribute value
	 * @throws BRDesignerServerException
	 */
	public BRDesignerArisMacroAttribute getAttributeWithFallback(IBRDesignerArisModel model, IBRDesignerArisAttrDefObject attrDefObject, int attributeType, IBRDesignerArisLanguage requestedLanguage) throws BRDesignerServerException {
		try {
			ILanguage language;
			if (null != requestedLanguage) {
				language = ((BRDesignerArisMacroLanguage) requestedLanguage).getArisLanguage();
			} else {
				language = mMacroDesigner.getLanguage(((BRDesignerArisMacroModel) model).getArisModel());
			}
			// Same language choice as getAttribute. The designer handles the fallback to other
			// languages when the requested one has no value.
			IAttribute attr = mMacroDesigner.getAttributeWithFallback((IAttrDefObject) attrDefObject.getArisAttrDefObject(), attributeType, language);
			if (null == attr) {
				return null;
			}
			return new BRDesignerArisMacroAttribute(attr);
		} catch (AMacroException e) {
			throw new BRDesignerServerException("BRDESIGNER.macro.AttrNotReturned.ERR.ZZZ", e);
		} catch (Exception e) {
			throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
		}
	}

	/**
	 * set an attribute of an object
	 * 
	 * @param model
	 *            the model
	 * @param attrDefObject
	 *            the object
	 * @param attrType
	 *            the attributetype
	 * @param value
	 *            the value
	 * @param requestedLanguage
	 *            the language
	 */
	public void setAttribute(final IBRDesignerArisModel model, final IBRDesignerArisAttrDefObject attrDefObject, final int attrType, final Object value, final IBRDesignerArisLanguage requestedLanguage) throws BRDesignerServerException {
		try {
			// With no language given, the value is written in the model's language.
			if (null != requestedLanguage) {
				mMacroDesigner.setAttribute(((BRDesignerArisMacroModel) model).getArisModel(), (IAttrDefObject) attrDefObject.getArisAttrDefObject(), attrType, value, ((BRDesignerArisMacroLanguage) requestedLanguage).getArisLanguage());
			} else {
				mMacroDesigner.setAttribute(((BRDesignerArisMacroModel) model).getArisModel(), (IAttrDefObject) attrDefObject.getArisAttrDefObject(), attrType, value, mMacroDesigner.getLanguage(((BRDesignerArisMacroModel) model).getArisModel()));
			}
		} catch (AMacroException e) {
			throw new BRDesignerServerException("BRDESIGNER.macro.AttrNotSet.ERR.ZZZ", e);
		} catch (Exception e) {
			throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
		}
	}

	/**
	 * Set attribute value at attrDef-object.
	 * 
	 * @param model
	 *            the model
	 * @param attrDefObject
	 *            the object
	 * @param attributeType
	 * @param val
	 * @param locale
	 *            the locale
	 * @throws BRDesignerServerException
	 */
	public void setAttribute(IBRDesignerArisModel model, IBRDesignerArisAttrDefObject attrDefObject, int attributeType, Object val, Locale locale) throws BRDesignerServerException {
		try {
			// The locale is mapped to a language through the model. A null locale falls back to
			// the model's language, as in the overload above.
			if (null != locale) {
				mMacroDesigner.setAttribute(((BRDesignerArisMacroModel) model).getArisModel(), (IAttrDefObject) attrDefObject.getArisAttrDefObject(), attributeType, val, BRDesignerArisObjectUtils.getLanguage(mMacroDesigner, ((BRDesignerArisMacroModel) model).getArisModel(), locale));
			} else {
				mMacroDesigner.setAttribute(((BRDesignerArisMacroModel) model).getArisModel(), (IAttrDefObject) attrDefObject.getArisAttrDefObject(), attributeType, val, mMacroDesigner.getLanguage(((BRDesignerArisMacroModel) model).getArisModel()));
			}
		} catch (AMacroException e) {
			throw new BRDesignerServerException("BRDESIGNER.macro.AttrNotSet.ERR.ZZZ", e);
		} catch (Exception e) {
			throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
		}
	}

	/**
	 * set an attribute of an object persistently; does nothing if no language is given
	 * 
	 * @param attrDefObject
	 *            the object
	 * @param attrType
	 *            the attributetype
	 * @param value
	 *            the value
	 * @param language
	 *            the language
	 */
	public void setAttribute(final IBRDesignerArisAttrDefObject attrDefObject, final int attrType, final Object value, final IBRDesignerArisLanguage language) throws BRDesignerServerException {
		try {
			// A null language makes this call a silent no-op; nothing is written and nothing is
			// thrown. Unlike the model-based overloads, this writes persistently and needs no
			// model.
			if (null != language) {
				mMacroDesigner.setAttributePersistent((IAttrDefObject) attrDefObject.getArisAttrDefObject(), attrType, value, ((BRDesignerArisMacroLanguage) language).getArisLanguage());
			}
		} catch (AMacroException e) {
			throw new BRDesignerServerException("BRDESIGNER.macro.AttrNotSet.ERR.ZZZ", e);
		} catch (Exception e) {
			throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
		}
	}

	/**
	 * Save an object. This will call the server with the corresponding method.
	 * 
	 * @param attrDefObject
	 * @return the result of the save
	 */
	public boolean saveAttrDefObject(IBRDesignerArisAttrDefObject attrDefObject) throws BRDesignerServerException {
		try {
			// This reads getArisObject, while the other attribute methods read
			// getArisAttrDefObject.
			return mMacroDesigner.save((IAttrDefObject) attrDefObject.getArisObject());
		} catch (AMacroException e) {
			throw new BRDesignerServerException("BRDESIGNER.macro.AttrDefObjectNotSaved.ERR.ZZZ", e);
		} catch (Exception e) {
			throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
		}

	}

	/**
	 * get the GUID as String of an ArisObject (IAttrDefObject)
	 * 
	 * @param object
	 *            the object
	 * @return the GUID of the object
	 */
	public String getGUIDString(final IBRDesignerArisAttrDefObject object) throws BRDesignerServerException {
		try {
			return mMacroDesigner.getGUID((IAttrDefObject) object.getArisAttrDefObject());
		} catch (AMacroException e) {
			throw new BRDesignerServerException("BRDESIGNER.macro.GUIDNotReturned.ERR.ZZZ", e);
		} catch (Exception e) {
			throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
		}
	}

	/**
	 * get the GUID as String of the definition of an ArisObjOcc
	 * 
	 * @param objOcc
	 *            the objoccurrence
	 * @return the GUID of the objoccurrence's definition
	 */
	public String getGUIDString(final IBRDesignerArisObjOcc objOcc) throws BRDesignerServerException {
		try {
			// The GUID returned is that of the occurrence's definition, not of the occurrence
			// itself. Two occurrences of one definition therefore give the same string.
			return mMacroDesigner.getGUID(mMacroDesigner.getDefinition(((BRDesignerArisMacroObjOcc) objOcc).getArisObjOcc()));
		} catch (AMacroException e) {
			throw new BRDesignerServerException("BRDESIGNER.macro.GUIDNotReturned.ERR.ZZZ", e);
		} catch (Exception e) {
			throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
		}
	}

	/**
	 * get the corresponding Model to an objoccurence
	 * 
	 * @param occurrence
	 *            the objoccurence
	 * @return the model
	 */
	public BRDesignerArisMacroModel getModel(final IBRDesignerArisObjOcc occurrence) throws BRDesignerServerException {
		try {
			return new BRDesignerArisMacroModel(mMacroDesigner.getModel(((BRDesignerArisMacroObjOcc) occurrence).getArisObjOcc()));
		} catch (AMacroException e) {
			throw new BRDesignerServerException("BRDESIGNER.macro.ModelNotReturned.ERR.ZZZ", e);
		} catch (Exception e) {
			throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
		}

	}

	/**
	 * Get model with GUID from server.
	 * 
	 * @param database
	 * @param guid
	 * @return BRDesignerArisMacroModel model
	 * @throws BRDesignerServerException
	 */
	public BRDesignerArisMacroModel getModelByGUID(IBRDesignerArisDatabase database, String guid) throws BRDesignerServerException {
		try {
			return new BRDesignerArisMacroModel(mMacroDesigner.getModelByGUID(((BRDesignerArisMacroDatabase) database).getArisDatabase(), guid));
		} catch (AMacroException e) {
			throw new BRDesignerServerException("BRDESIGNER.macro.ModelNotReturned.ERR.ZZZ", e);
		} catch (Exception e) {
			throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
		}
	}

	/**
	 * Return object definition with GUID from server.
	 * 
	 * @param database
	 * @param guid
	 * @return BRDesignerArisMacroObjDef objectDef
	 * @throws BRDesignerServerException
	 */
	public BRDesignerArisMacroObjDef getObjDefByGUID(IBRDesignerArisDatabase database, String guid) throws BRDesignerServerException {
		try {
			return new BRDesignerArisMacroObjDef(mMacroDesigner.getObjDefByGUID(((BRDesignerArisMacroDatabase) database).getArisDatabase(), guid));
		} catch (AMacroException e) {
			throw new BRDesignerServerException("BRDESIGNER.macro.ObjDefNotReturned.ERR.ZZZ", e);
		} catch (Exception e) {
			throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
		}
	}

	/**
	 * Return connection definition with GUID from server.
	 * 
	 * @param database
	 * @param guid
	 * @return BRDesignerArisMacroBaseCxnDef connectionDef
	 * @throws BRDesignerServerException
	 */
	public BRDesignerArisMacroBaseCxnDef getCxnDefByGUID(IBRDesignerArisDatabase database, String guid) throws BRDesignerServerException {
		try {
			return new BRDesignerArisMacroBaseCxnDef(mMacroDesigner.getCxnDefByGUID(((BRDesignerArisMacroDatabase) database).getArisDatabase(), guid));
		} catch (AMacroException e) {
			throw new BRDesignerServerException("BRDESIGNER.macro.CxnDefNotReturned.ERR.ZZZ", e);
		} catch (Exception e) {
			throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
		}
	}

	/**
	 * Create a new objectoccurrence
	 * 
	 * @param model
	 *            the model the objectoccurrence should be created to
	 * @param objectDefinition
	 *            the objectdefinition the objectoccurrence should be created to
	 * @param objectSymbol
	 *            the objectoccurrence symbol
	 * @param symbolPosition
	 *            the objectoccurrence symbolposition
	 * @return the created objectoccurrence
	 */
	public BRDesignerArisMacroObjOcc createObjOcc(final IBRDesignerArisModel model, final IBRDesignerArisObjDef objectDefinition, final int objectSymbol, final Point symbolPosition) throws BRDesignerServerException {
		try {
			return new BRDesignerArisMacroObjOcc(mMacroDesigner.createObjOcc(((BRDesignerArisMacroModel) model).getArisModel(), ((BRDesignerArisMacroObjDef) objectDefinition).getArisObjDef(), objectSymbol, symbolPosition));
		} catch (AMacroException e) {
			throw new BRDesignerServerException("BRDESIGNER.macro.ObjOccNotCreated.ERR.ZZZ", e);
		} catch (Exception e) {
			throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
		}
	}

	/**
	 * delete an objectoccurence
	 * 
	 * @param model
	 *            the model
	 * @param objectOccurrence
	 *            the objectoccurrence
	 */
	public void deleteObjOcc(final IBRDesignerArisModel model, final IBRDesignerArisObjOcc objectOccurrence) throws BRDesignerServerException {
		try {
			// A null model or a null occurrence makes this a no-op instead of an error.
			if (null != model && null != objectOccurrence) {
				mMacroDesigner.deleteOcc(((BRDesignerArisMacroModel) model).getArisModel(), ((BRDesignerArisMacroObjOcc) objectOccurrence).getArisObjOcc());
			}
		} catch (AMacroException e) {
			throw new BRDesignerServerException("BRDESIGNER.macro.ObjOccNotDeleted.ERR.ZZZ", e);
		} catch (Exception e) {
			throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
		}
	}

	/**
	 * create a new connectionoccurrence
	 * 
	 * @param model
	 *            the model
	 * @param objectOccurrence1
	 *            object occurrence1
	 * @param objectOccurrence2
	 *            object occurrence2
	 * @param connectionDefinition
	 *            the connectiondefinition
	 * @param symbolNumber
	 *            the symbolnumber
	 * @param symbolShape
	 *            the points of the connection
	 * @param locationMode
	 *            passed on to the designer
	 * @return BRDesignerArisMacroCxnOcc
	 */
	public BRDesignerArisMacroCxnOcc createCxnOcc(final IBRDesignerArisModel model, final IBRDesignerArisObjOcc objectOccurrence1, final IBRDesignerArisObjOcc objectOccurrence2, final IBRDesignerArisCxnDef connectionDefinition, final int symbolNumber, final Point[] symbolShape, final boolean locationMode) throws BRDesignerServerException {
		try {
			return new BRDesignerArisMacroCxnOcc(mMacroDesigner.createCxnOcc(((BRDesignerArisMacroModel) model).getArisModel(), ((BRDesignerArisMacroObjOcc) objectOccurrence1).getArisObjOcc(), ((BRDesignerArisMacroObjOcc) objectOccurrence2).getArisObjOcc(), ((BRDesignerArisMacroCxnDef) connectionDefinition).getArisCxnDef(), symbolNumber, symbolShape, locationMode));
		} catch (AMacroException e) {
			throw new BRDesignerServerException("BRDESIGNER.macro.CxnOccNotCreated.ERR.ZZZ", e);
		} catch (Exception e) {
			throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
		}
	}

	/**
	 * get the language of a model
	 * 
	 * @param model
	 *            the model
	 * @return language of the model
	 */
	public BRDesignerArisMacroLanguage getLanguage(final IBRDesignerArisModel model) throws BRDesignerServerException {
		try {
			return new BRDesignerArisMacroLanguage(mMacroDesigner.getLanguage(((BRDesignerArisMacroModel) model).getArisModel()));
		} catch (AMacroException e) {
			throw new BRDesignerServerException("BRDESIGNER.macro.LanguageNotReturned.ERR.ZZZ", e);
		} catch (Exception e) {
			throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
		}
	}

	/**
	 * creates an assignment to a model based on an objectdefinition
	 * 
	 * @param connectableDef
	 *            the connectabledefinition
	 * @param model
	 *            the model
	 */
	public void createAssignmentExistingModelPersistent(final IBRDesignerArisObjDef connectableDef, final IBRDesignerArisModel model) throws BRDesignerServerException {
		try {
			mMacroDesigner.createAssignmentExistingModelPersistent((IConnectableDef) connectableDef.getArisObjDef(), ((BRDesignerArisMacroModel) model).getArisModel());
		} catch (AMacroException e) {
			throw new BRDesignerServerException("BRDESIGNER.macro.AssignmentNotCreated.ERR.ZZZ", e);
		} catch (Exception e) {
			throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
		}
	}

	/**
	 * Get all models,which are assigned to an IConnectableDef-Object.
	 * 
	 * @param connectableDef
	 *            the objectdefinition
	 * @param modelType - type of model that should be returned
	 * @return List<IBRDesignerArisModel> list of models
	 */
	public List<IBRDesignerArisModel> getAssignedModels(final IBRDesignerArisObjDef connectableDef, final int modelType) throws BRDesignerServerException {
		List<IBRDesignerArisModel> tmpModels = new ArrayList<IBRDesignerArisModel>();
		// A null definition, or one without an underlying object, triggers a debug assertion and
		// returns an empty list instead of throwing.
		if (null != connectableDef && null != connectableDef.getArisObjDef()) {
			try {
				// A null array from the designer is treated as no assigned models. Only models
				// whose type equals modelType exactly are kept.
				IModel[] models = mMacroDesigner.getAssignedModels(((BRDesignerArisMacroObjDef) connectableDef).getArisObjDef());
				if (null != models) {
					for (IModel m : models) {
						if (modelType == m.getType()) {
							tmpModels.add(new BRDesignerArisMacroModel(m));
						}
					}
				}
			} catch (Exception e) {
				// This overload has no AMacroException clause, so macro failures are reported
				// under the generic internal error key.
				throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
			}
		} else {
			ADebug.Assert(false, "The input attribute is NULL!");
		}
		return tmpModels;
	}

	/**
	 * Get all models,which are assigned to the definition of an object occurrence.
	 * 
	 * @param connectableOcc
	 *            the objectoccurrence
	 * @param modelType - type of model that should be returned
	 * @return List<IBRDesignerArisModel> list of models
	 */
	public List<IBRDesignerArisModel> getAssignedModels(final IBRDesignerArisObjOcc connectableOcc, final int modelType) throws BRDesignerServerException {
		List<IBRDesignerArisModel> tmpModels = new ArrayList<IBRDesignerArisModel>();
		// Same null handling as the definition-based overload: assertion plus empty list.
		if (null != connectableOcc && null != connectableOcc.getArisObjOcc()) {
			try {
				IAttrDefObject attrDef = mMacroDesigner.getDefinition(((BRDesignerArisMacroObjOcc) connectableOcc).getArisObjOcc());
				// A definition that is not connectable has no assigned models here, so the list
				// stays empty.
				if(attrDef instanceof IConnectableDef){
					IModel[] models = mMacroDesigner.getAssignedModels((IConnectableDef) attrDef);
					if (null != models) {
						for (IModel m : models) {
							if (modelType == m.getType()) {
								tmpModels.add(new BRDesignerArisMacroModel(m));
							}
						}
					}
				}				
			} catch (AMacroException e) {
				throw new BRDesignerServerException("BRDESIGNER.macro.AssignedModelsNotReturned.ERR.ZZZ", e);
			} catch (Exception e) {
				throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
			}
		} else {
			ADebug.Assert(false, "The input attribute is NULL!");
		}
		return tmpModels;
	}

	/**
	 * Get the parent group of a Aris-IAttrDefObject
	 * 
	 * @param attrDefObj
	 *            the IAttrDefObject
	 * @return BRDesignerArisMacroGroup parent group
	 */
	public BRDesignerArisMacroGroup getParentGroup(final IBRDesignerArisAttrDefObject attrDefObj) throws BRDesignerServerException {
		try {
			return new BRDesignerArisMacroGroup(mMacroExplorer.getParent((IBaseObject) attrDefObj.getArisAttrDefObject()));
		} catch (AMacroException e) {
			throw new BRDesignerServerException("BRDESIGNER.macro.ParentGroupNotReturned.ERR.ZZZ", e);
		} catch (Exception e) {
			throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
		}
	}

	/**
	 * Get path of a Aris-Model
	 * 
	 * @param modelObj
	 *            the model
	 * @return String path
	 */
	public String getModelPath(final IBRDesignerArisModel modelObj) throws BRDesignerServerException {
		try {
			IBaseObject attrDefObj = (IBaseObject) modelObj.getArisAttrDefObject();
			IGroup grp = mMacroExplorer.getParent(attrDefObj);
			// The group path and the model name are joined with a backslash, and every backslash
			// is then shown as " / ". For a group path "Main\\Rules" and a model named "Checks",
			// the result is "Main / Rules / Checks". A backslash inside the name itself is turned
			// into " / " as well.
			StringBuffer modelPath = new StringBuffer(mMacroExplorer.getGroupPath(grp));
			INodeId id = AObjectAccessor.getNodeId(attrDefObj);
			// Only a model with a permanent object id gets an explorer lookup. Otherwise this
			// throws, and the error is reported under the parent-group message key below.
			if (!id.getObjectId().isPermanent()) {
				throw new AMacroException("object not persistent", 0);
			}
			IExplorerObject explObj = AExplorerNetwork.getProxy(id).getExplorerObject(id);
			// Without an explorer object the result is the group path alone, with no trailing
			// separator.
			if (null != explObj) {
				modelPath.append('\\');
				modelPath.append(explObj.getDisplayableName());
			}
			return modelPath.toString().replace("\\", " / ");
		} catch (AMacroException e) {
			throw new BRDesignerServerException("BRDESIGNER.macro.ParentGroupNotReturned.ERR.ZZZ", e);
		} catch (Exception e) {
			throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
		}
	}

	/**
	 * Get the NodeId (ID, ServerId, containerId) to an ObjDef or CxnDef GUID<br>
	 * We assume, if it is not a CxnDef, that it must be a ObjDef
	 * 
	 * @param database
	 *            the database
	 * @param guid
	 *            the GUID
	 * @param isCxnDef
	 *            is it a ConnectionDefinition?
	 * @return INodeId the NodeId
	 */
	public INodeId getNodeIdForGUID(final IBRDesignerArisDatabase database, final String guid, final boolean isCxnDef) throws BRDesignerServerException {
		try {
			IDatabase macroDatabase = ((BRDesignerArisMacroDatabase) database).getArisDatabase();
			// When isCxnDef is false, the GUID is always resolved as an object definition,
			// whatever it actually identifies.
			return AObjectAccessor.getNodeId(isCxnDef ? mMacroDesigner.getCxnDefByGUID(macroDatabase, guid) : mMacroDesigner.getObjDefByGUID(macroDatabase, guid));
		} catch (AMacroException e) {
			throw new BRDesignerServerException("BRDESIGNER.macro.NoNodeIdForGUID.ERR.ZZZ", e);
		} catch (Exception e) {
			throw new BRDesignerServerException("BRDESIGNER.internal.ERR", e);
		}
	}

}

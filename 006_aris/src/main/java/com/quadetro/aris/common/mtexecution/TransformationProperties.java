package com.quadetro.aris.common.mtexecution;

import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;
import org.xml.sax.ContentHandler;

/**
 * Contains properties for overriding defaults of the transformation execution.
 * 
 */

public class TransformationProperties implements Serializable

{

	/**
	 * All String and object fields stay null until their setter is called.
	 */
	private String _transformationModelGUID;

	private boolean _sourceOverwritesTarget;

	/**
	 * A primitive boolean cannot be null, so each _has_ flag records whether the paired value was
	 * actually set. An unset false and an explicit false are otherwise indistinguishable.
	 */
	private boolean _has_sourceOverwritesTarget;

	private boolean _createDefaultCxns;

	private boolean _has_createDefaultCxns;

	private boolean _createUniqueNames;

	private boolean _has_createUniqueNames;

	private String _preScript;

	private String _postScript;

	private String _containerConnection;

	private String _mainTargetModelType;

	private Mappings _mappings;

	private DefaultConnections _defaultConnections;

	private TransformationRuleSets _transformationRuleSets;

	/**
	 * Starts with every boolean false and every has-flag false, so nothing counts as set.
	 */
	public TransformationProperties()
	{
	}

	public void deleteCreateDefaultCxns()
	{
		// Clears only the presence flag. The stored value is kept, and the getters still return
		// it.
		_has_createDefaultCxns = false;
	}

	public void deleteCreateUniqueNames()
	{
		_has_createUniqueNames = false;
	}

	public void deleteSourceOverwritesTarget()
	{
		// The same rule applies as for the other delete methods: the value stays and only
		// hasSourceOverwritesTarget turns false.
		_has_sourceOverwritesTarget = false;
	}

	/**
	 * Returns the value of field 'containerConnection'. The field
	 * 'containerConnection' has the following description:
	 * "Connections in the target model use the container instead of the respective source symbol, if true."
	 * 
	 * @return the value of field 'containerConnection'.
	 */
	public String getContainerConnection()
	{
		// Held as a String, not a boolean, even though its description speaks of true.
		return _containerConnection;
	}

	/**
	 * Returns the value of field 'createDefaultCxns'. The field
	 * 'createDefaultCxns' has the following description:
	 * "Create default connections according to ControlModel 13 in
	 * the target model, if true."
	 * 
	 * @return the value of field 'createDefaultCxns'.
	 */
	public boolean getCreateDefaultCxns()
	{
		// Returns the same field as isCreateDefaultCxns. Both exist, so either accessor naming
		// finds the value.
		return _createDefaultCxns;
	}

	/**
	 * Returns the value of field 'createUniqueNames'. The field
	 * 'createUniqueNames' has the following description:
	 * "Create symbols with unique names in the target model.
	 * Existing symbols are re-used, if true."
	 * 
	 * @return the value of field 'createUniqueNames'.
	 */
	public boolean getCreateUniqueNames()
	{
		return _createUniqueNames;
	}

	/**
	 * Returns the value of field 'defaultConnections'. The field
	 * 'defaultConnections' has the following description:
	 * "Describes which connection types between which symbol
	 * types should be generated as default."
	 * 
	 * @return the value of field 'defaultConnections'.
	 */
	public DefaultConnections getDefaultConnections()
	{
		return _defaultConnections;
	}

	/**
	 * Returns the value of field 'mainTargetModelType'. The field
	 * 'mainTargetModelType' has the following description:
	 * "Model type of the main target model - to create an EPC
	 * for detailed rules (e.g. 'C152')."
	 * 
	 * @return the value of field 'mainTargetModelType'.
	 */
	public String getMainTargetModelType()
	{
		return _mainTargetModelType;
	}

	/**
	 * Returns the value of field 'mappings'. The field 'mappings'
	 * has the following description:
	 * "Describes the mapping from sources types to target types."
	 * 
	 * @return the value of field 'mappings'.
	 */
	public Mappings getMappings()
	{
		return _mappings;
	}

	/**
	 * Returns the value of field 'postScript'. The field
	 * 'postScript' has the following description:
	 * "O-Script which is called after the execution of the main
	 * script to support post-processing."
	 * 
	 * @return the value of field 'postScript'.
	 */
	public String getPostScript()
	{
		return _postScript;
	}

	/**
	 * Returns the value of field 'preScript'. The field
	 * 'preScript' has the following description:
	 * "O-Script which is called before the execution of the main
	 * script to support pre-processing."
	 * 
	 * @return the value of field 'preScript'.
	 */
	public String getPreScript()
	{
		return _preScript;
	}

	/**
	 * Returns the value of field 'sourceOverwritesTarget'. The
	 * field 'sourceOverwritesTarget' has the following
	 * description:
	 * "If a symbol already exists in the target model, the
	 * source symbol attributes and position values will
	 * overwrite the defaults."
	 * 
	 * @return the value of field 'sourceOverwritesTarget'.
	 */
	public boolean getSourceOverwritesTarget()
	{
		return _sourceOverwritesTarget;
	}

	/**
	 * Returns the value of field 'transformationModelGUID'. The
	 * field 'transformationModelGUID' has the following
	 * description:
	 * "GUID of the Transformation model to be executed."
	 * 
	 * @return the value of field 'transformationModelGUID'.
	 */
	public String getTransformationModelGUID()
	{
		return _transformationModelGUID;
	}

	/**
	 * Returns the value of field 'transformationRuleSets'.
	 * 
	 * @return the value of field 'transformationRuleSets'.
	 */
	public TransformationRuleSets getTransformationRuleSets()
	{
		return _transformationRuleSets;
	}

	/**
	 * Method hasCreateDefaultCxns.
	 * 
	 * @return true if CreateDefaultCxns has been set
	 */
	public boolean hasCreateDefaultCxns()
	{
		// True from the first setter call, including a call with false, until
		// deleteCreateDefaultCxns.
		return _has_createDefaultCxns;
	}

	/**
	 * Method hasCreateUniqueNames.
	 * 
	 * @return true if CreateUniqueNames has been set
	 */
	public boolean hasCreateUniqueNames()
	{
		return _has_createUniqueNames;
	}

	/**
	 * Method hasSourceOverwritesTarget.
	 * 
	 * @return true if SourceOverwritesTarget has been set
	 */
	public boolean hasSourceOverwritesTarget()
	{
		return _has_sourceOverwritesTarget;
	}

	/**
	 * Returns the value of field 'createDefaultCxns'. The field
	 * 'createDefaultCxns' has the following description:
	 * "Create default connections according to ControlModel 13 in
	 * the target model, if true."
	 * 
	 * @return the value of field 'createDefaultCxns'.
	 */
	public boolean isCreateDefaultCxns()
	{
		return _createDefaultCxns;
	}

	/**
	 * Returns the value of field 'createUniqueNames'. The field
	 * 'createUniqueNames' has the following description:
	 * "Create symbols with unique names in the target model.
	 * Existing symbols are re-used, if true."
	 * 
	 * @return the value of field 'createUniqueNames'.
	 */
	public boolean isCreateUniqueNames()
	{
		return _createUniqueNames;
	}

	/**
	 * Returns the value of field 'sourceOverwritesTarget'. The
	 * field 'sourceOverwritesTarget' has the following
	 * description:
	 * "If a symbol already exists in the target model, the
	 * source symbol attributes and position values will
	 * overwrite the defaults."
	 * 
	 * @return the value of field 'sourceOverwritesTarget'.
	 */
	public boolean isSourceOverwritesTarget()
	{
		return _sourceOverwritesTarget;
	}

	/**
	 * Method isValid.
	 * 
	 * @return true if this object is valid according to the
	 *         schema
	 */
	public boolean isValid()
	{
		// Only ValidationException becomes false. Any other runtime exception from validation
		// propagates.
		try
		{
			validate();
		}
		catch (ValidationException vex)
		{
			return false;
		}
		return true;
	}

	/**
	 * Method marshal.
	 * 
	 * @param out
	 */
	public void marshal(Writer out) throws MarshalException,
					ValidationException
	{
		// Writes this object as XML through Castor's static Marshaller. MarshalException and
		// ValidationException reach the caller unchanged.
		Marshaller.marshal(this, out);
	}

	/**
	 * Method marshal.
	 * 
	 * @param handler
	 */
	public void marshal(ContentHandler handler) throws IOException,
					MarshalException, ValidationException
	{
		Marshaller.marshal(this, handler);
	}

	/**
	 * Sets the value of field 'containerConnection'. The field
	 * 'containerConnection' has the following description:
	 * "Connections in the target model use the container instead
	 * of the respective source symbol, if true."
	 * 
	 * @param containerConnection
	 *            the value of field 'containerConnection'.
	 */
	public void setContainerConnection(String containerConnection)
	{
		this._containerConnection = containerConnection;
	}

	/**
	 * Sets the value of field 'createDefaultCxns'. The field
	 * 'createDefaultCxns' has the following description:
	 * "Create default connections according to ControlModel 13 in
	 * the target model, if true."
	 * 
	 * @param createDefaultCxns
	 *            the value of field 'createDefaultCxns'.
	 */
	public void setCreateDefaultCxns(boolean createDefaultCxns)
	{
		this._createDefaultCxns = createDefaultCxns;
		// Setting marks the value present even when it is false, which is how an explicit false is
		// told apart from the default.
		this._has_createDefaultCxns = true;
	}

	/**
	 * Sets the value of field 'createUniqueNames'. The field
	 * 'createUniqueNames' has the following description:
	 * "Create symbols with unique names in the target model.
	 * Existing symbols are re-used, if true."
	 * 
	 * @param createUniqueNames
	 *            the value of field 'createUniqueNames'.
	 */
	public void setCreateUniqueNames(boolean createUniqueNames)
	{
		this._createUniqueNames = createUniqueNames;
		// The presence flag is set together with the value, so hasCreateUniqueNames reports true
		// afterwards.
		this._has_createUniqueNames = true;
	}

	/**
	 * Sets the value of field 'defaultConnections'. The field
	 * 'defaultConnections' has the following description:
	 * "Describes which connection types between which symbol
	 * types should be generated as default."
	 * 
	 * @param defaultConnections
	 *            the value of field 'defaultConnections'.
	 */
	public void setDefaultConnections(DefaultConnections defaultConnections)
	{
		this._defaultConnections = defaultConnections;
	}

	/**
	 * Sets the value of field 'mainTargetModelType'. The field
	 * 'mainTargetModelType' has the following description:
	 * "Model type of the main target model - to create an EPC
	 * for detailed rules (e.g. 'C152')."
	 * 
	 * @param mainTargetModelType
	 *            the value of field 'mainTargetModelType'.
	 */
	public void setMainTargetModelType(String mainTargetModelType)
	{
		this._mainTargetModelType = mainTargetModelType;
	}

	/**
	 * Sets the value of field 'mappings'. The field 'mappings'
	 * has the following description:
	 * "Describes the mapping from sources types to target types."
	 * 
	 * @param mappings
	 *            the value of field 'mappings'.
	 */
	public void setMappings(Mappings mappings)
	{
		this._mappings = mappings;
	}

	/**
	 * Sets the value of field 'postScript'. The field
	 * 'postScript' has the following description:
	 * "O-Script which is called after the execution of the main
	 * script to support post-processing."
	 * 
	 * @param postScript
	 *            the value of field 'postScript'.
	 */
	public void setPostScript(String postScript)
	{
		this._postScript = postScript;
	}

	/**
	 * Sets the value of field 'preScript'. The field 'preScript'
	 * has the following description:
	 * "O-Script which is called before the execution of the main
	 * script to support pre-processing."
	 * 
	 * @param preScript
	 *            the value of field 'preScript'.
	 */
	public void setPreScript(String preScript)
	{
		this._preScript = preScript;
	}

	/**
	 * Sets the value of field 'sourceOverwritesTarget'. The field
	 * 'sourceOverwritesTarget' has the following description:
	 * "If a symbol already exists in the target model, the
	 * source symbol attributes and position values will
	 * overwrite the defaults."
	 * 
	 * @param sourceOverwritesTarget
	 *            the value of field 'sourceOverwritesTarget'.
	 */
	public void setSourceOverwritesTarget(boolean sourceOverwritesTarget)
	{
		this._sourceOverwritesTarget = sourceOverwritesTarget;
		// The presence flag is set together with the value, so hasSourceOverwritesTarget reports
		// true afterwards.
		this._has_sourceOverwritesTarget = true;
	}

	/**
	 * Sets the value of field 'transformationModelGUID'. The
	 * field 'transformationModelGUID' has the following
	 * description:
	 * "GUID of the Transformation model to be executed."
	 * 
	 * @param transformationModelGUID
	 *            the value of field 'transformationModelGUID'.
	 */
	public void setTransformationModelGUID(String transformationModelGUID)
	{
		this._transformationModelGUID = transformationModelGUID;
	}

	/**
	 * Sets the value of field 'transformationRuleSets'.
	 * 
	 * @param transformationRuleSets
	 *            the value of field 'transformationRuleSets'.
	 */
	public void setTransformationRuleSets(
					TransformationRuleSets transformationRuleSets)
	{
		this._transformationRuleSets = transformationRuleSets;
	}

	/**
	 * Method unmarshal.
	 * 
	 * @param reader
	 * @return the unmarshaled
	 *         com.quadetro.aris.common.mtexecution.TransformationProperties
	 */
	public static com.quadetro.aris.common.mtexecution.TransformationProperties unmarshal(
					Reader reader) throws MarshalException, ValidationException
	{
		// Castor builds a new instance from the reader's XML. The cast cannot fail because the
		// target class is passed explicitly.
		return (com.quadetro.aris.common.mtexecution.TransformationProperties) Unmarshaller
						.unmarshal(
										com.quadetro.aris.common.mtexecution.TransformationProperties.class,
										reader);
	}

	/**
	 * 
	 * 
	 * @throws ValidationException
	 *             if this object is an invalid instance according
	 *             to the schema
	 */
	public void validate() throws ValidationException
	{
		// A new Castor Validator is created on each call. It throws ValidationException when this
		// instance does not meet its schema.
		Validator validator = new Validator();
		validator.validate(this);
	}
}

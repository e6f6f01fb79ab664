/*
 * Holds the settings for one model transformation run and binds them to XML through Castor. The
 * marshal methods write the object to a Writer or a SAX ContentHandler, the static unmarshal
 * builds one from a Reader, and validate and isValid check it with Castor's Validator. The boolean
 * options and the int type each pair a value field with a _has_ flag: setters raise the flag,
 * delete methods lower it without touching the value, and has methods report it. This lets a
 * caller tell an explicitly set false, or a type of 1, from a default. String and nested object
 * fields have no flag and are simply null until set.
 */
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

public class TransformationProperties
implements Serializable
{
    /**
     * The String fields have no presence flag, so null stands for "not given". Their setters store
     * whatever is passed, null included.
     */
    private String _transformationModelGUID;
    private boolean _sourceOverwritesTarget;
    /**
     * Each _has_ flag starts false and records only whether the matching setter ran since the last
     * delete. It never depends on the value itself.
     */
    private boolean _has_sourceOverwritesTarget;
    private boolean _createDefaultCxns;
    private boolean _has_createDefaultCxns;
    private boolean _createUniqueNames;
    private boolean _has_createUniqueNames;
    private String _preScript;
    private String _postScript;
    private String _containerConnection;
    private String _targetModelTypes;
    private String _contextModelTypes;
    private boolean _displaySemcheckResultInteractively;
    private boolean _has_displaySemcheckResultInteractively;
    /**
     * The explicit false equals Java's default. _has_doNotTouchSource still stays false until
     * setDoNotTouchSource is called.
     */
    private boolean _doNotTouchSource = false;
    private boolean _has_doNotTouchSource;
    
    /**
     * The type defaults to 1 while hasType() reports false. For example, a new instance gives
     * getType()==1 and hasType()==false. After setType(1), hasType() is true. After deleteType(),
     * getType() is still 1 but hasType() is false again.
     */
    private int _type = 1;
    private boolean _has_type;
    
    private boolean _generateUMLStuff = false;
    private boolean _has_generateUMLStuff;
    /**
     * Nested objects are held by reference. Their getters return the same instance the setter
     * received, so changes made through it show up here.
     */
    private Mappings _mappings;
    private DefaultConnections _defaultConnections;
    private TransformationRuleSets _transformationRuleSets;
    
    /**
     * The delete methods clear only the presence flag and leave the stored value in place. For
     * example, setCreateDefaultCxns(true) followed by deleteCreateDefaultCxns() still gives
     * isCreateDefaultCxns()==true, while hasCreateDefaultCxns() gives false.
     */
    public void deleteCreateDefaultCxns()
    {
        this._has_createDefaultCxns = false;
    }
    
    public void deleteCreateUniqueNames()
    {
        this._has_createUniqueNames = false;
    }
    
    public void deleteDisplaySemcheckResultInteractively()
    {
        this._has_displaySemcheckResultInteractively = false;
    }
    
    public void deleteDoNotTouchSource()
    {
        this._has_doNotTouchSource = false;
    }
    
    public void deleteGenerateUMLStuff()
    {
        this._has_generateUMLStuff = false;
    }
    
    public void deleteSourceOverwritesTarget()
    {
        this._has_sourceOverwritesTarget = false;
    }
    
    public void deleteType()
    {
        this._has_type = false;
    }
    
    public String getContainerConnection()
    {
        return this._containerConnection;
    }
    
    public String getContextModelTypes()
    {
        return this._contextModelTypes;
    }
    
    /**
     * Each boolean option has both a get and an is accessor that read the same field. Neither
     * looks at the flag, so a returned false may mean "never set"; check the has method to tell
     * these apart.
     */
    public boolean getCreateDefaultCxns()
    {
        return this._createDefaultCxns;
    }
    
    public boolean getCreateUniqueNames()
    {
        return this._createUniqueNames;
    }
    
    public DefaultConnections getDefaultConnections()
    {
        return this._defaultConnections;
    }
    
    public boolean getDisplaySemcheckResultInteractively()
    {
        return this._displaySemcheckResultInteractively;
    }
    
    public boolean getDoNotTouchSource()
    {
        return this._doNotTouchSource;
    }
    
    public boolean getGenerateUMLStuff()
    {
        return this._generateUMLStuff;
    }
    
    public Mappings getMappings()
    {
        return this._mappings;
    }
    
    public String getPostScript()
    {
        return this._postScript;
    }
    
    public String getPreScript()
    {
        return this._preScript;
    }
    
    public boolean getSourceOverwritesTarget()
    {
        return this._sourceOverwritesTarget;
    }
    
    public String getTargetModelTypes()
    {
        return this._targetModelTypes;
    }
    
    public String getTransformationModelGUID()
    {
        return this._transformationModelGUID;
    }
    
    public TransformationRuleSets getTransformationRuleSets()
    {
        return this._transformationRuleSets;
    }
    
    public int getType()
    {
        return this._type;
    }
    
    /**
     * The has methods are the only way to learn whether a boolean or the type was set explicitly.
     * The value getters return defaults regardless.
     */
    public boolean hasCreateDefaultCxns()
    {
        return this._has_createDefaultCxns;
    }
    
    public boolean hasCreateUniqueNames()
    {
        return this._has_createUniqueNames;
    }
    
    public boolean hasDisplaySemcheckResultInteractively()
    {
        return this._has_displaySemcheckResultInteractively;
    }
    
    public boolean hasDoNotTouchSource()
    {
        return this._has_doNotTouchSource;
    }
    
    public boolean hasGenerateUMLStuff()
    {
        return this._has_generateUMLStuff;
    }
    
    public boolean hasSourceOverwritesTarget()
    {
        return this._has_sourceOverwritesTarget;
    }
    
    public boolean hasType()
    {
        return this._has_type;
    }
    
    public boolean isCreateDefaultCxns()
    {
        return this._createDefaultCxns;
    }
    
    public boolean isCreateUniqueNames()
    {
        return this._createUniqueNames;
    }
    
    public boolean isDisplaySemcheckResultInteractively()
    {
        return this._displaySemcheckResultInteractively;
    }
    
    public boolean isDoNotTouchSource()
    {
        return this._doNotTouchSource;
    }
    
    public boolean isGenerateUMLStuff()
    {
        return this._generateUMLStuff;
    }
    
    public boolean isSourceOverwritesTarget()
    {
        return this._sourceOverwritesTarget;
    }
    
    /**
     * Turns a ValidationException from validate() into false. Any other exception thrown during
     * validation still propagates to the caller.
     */
    public boolean isValid()
    {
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
     * Writes this object as XML text through Castor's static Marshaller. ValidationException is
     * declared because the marshaller can check the object before writing it.
     */
    public void marshal(Writer out)
    throws MarshalException, ValidationException
    {
        Marshaller.marshal(this, out);
    }
    
    /**
     * Same as the Writer variant, but emits SAX events to the handler instead of text, and may
     * also throw IOException.
     */
    public void marshal(ContentHandler handler)
    throws IOException, MarshalException, ValidationException
    {
        Marshaller.marshal(this, handler);
    }
    
    public void setContainerConnection(String containerConnection)
    {
        this._containerConnection = containerConnection;
    }
    
    public void setContextModelTypes(String contextModelTypes)
    {
        this._contextModelTypes = contextModelTypes;
    }
    
    /**
     * Each boolean setter stores the value and raises its flag together. This is what lets a later
     * has call report an explicit false.
     */
    public void setCreateDefaultCxns(boolean createDefaultCxns)
    {
        this._createDefaultCxns = createDefaultCxns;
        this._has_createDefaultCxns = true;
    }
    
    public void setCreateUniqueNames(boolean createUniqueNames)
    {
        this._createUniqueNames = createUniqueNames;
        this._has_createUniqueNames = true;
    }
    
    public void setDefaultConnections(DefaultConnections defaultConnections)
    {
        this._defaultConnections = defaultConnections;
    }
    
    public void setDisplaySemcheckResultInteractively(boolean displaySemcheckResultInteractively)
    {
        this._displaySemcheckResultInteractively = displaySemcheckResultInteractively;
        this._has_displaySemcheckResultInteractively = true;
    }
    
    public void setDoNotTouchSource(boolean doNotTouchSource)
    {
        this._doNotTouchSource = doNotTouchSource;
        this._has_doNotTouchSource = true;
    }
    
    public void setGenerateUMLStuff(boolean generateUMLStuff)
    {
        this._generateUMLStuff = generateUMLStuff;
        this._has_generateUMLStuff = true;
    }
    
    public void setMappings(Mappings mappings)
    {
        this._mappings = mappings;
    }
    
    public void setPostScript(String postScript)
    {
        this._postScript = postScript;
    }
    
    public void setPreScript(String preScript)
    {
        this._preScript = preScript;
    }
    
    public void setSourceOverwritesTarget(boolean sourceOverwritesTarget)
    {
        this._sourceOverwritesTarget = sourceOverwritesTarget;
        this._has_sourceOverwritesTarget = true;
    }
    
    public void setTargetModelTypes(String targetModelTypes)
    {
        this._targetModelTypes = targetModelTypes;
    }
    
    public void setTransformationModelGUID(String transformationModelGUID)
    {
        this._transformationModelGUID = transformationModelGUID;
    }
    
    public void setTransformationRuleSets(TransformationRuleSets transformationRuleSets)
    {
        this._transformationRuleSets = transformationRuleSets;
    }
    
    /**
     * Marks the type as explicitly set even when the value equals the default of 1.
     */
    public void setType(int type)
    {
        this._type = type;
        this._has_type = true;
    }
    
    /**
     * Static factory that reads XML from the reader and casts Castor's result to this class.
     * Malformed input surfaces as MarshalException, and a result that breaks the class's
     * constraints surfaces as ValidationException.
     */
    public static TransformationProperties unmarshal(Reader reader)
    throws MarshalException, ValidationException
    {
        return (TransformationProperties)Unmarshaller.unmarshal(TransformationProperties.class, reader);
    }
    
    /**
     * Delegates all checks to a new Castor Validator for each call. It throws ValidationException
     * when the object breaks a constraint Castor knows for this class, and isValid relies on that
     * exception to return false.
     */
    public void validate()
    throws ValidationException
    {
        new Validator().validate(this);
    }
}

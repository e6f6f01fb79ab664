/*
 * Holds the automated activity dialog state in plain fields. Defaults are an empty service info,
 * empty input and output arrays, empty strings, and -1 for the represented-by value. The data
 * handlers fill it while reading the model and read it back when writing.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.automatedactivity;

import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefInfo;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefInfoImpl;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.IStandardDataModelImpl;
import com.quadetro.aris.cscommon.webreportbase.script.objects.IArisMetaModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * data model for automated activity dialog
 * 
 */
public class IAutomatedActivityDataModelImpl extends IStandardDataModelImpl implements IAutomatedActivityDataModel, IAutomatedActivityBVMethodData
{
    private IObjDefInfo m_service = new IObjDefInfoImpl(null, "");
    private IObjDefInfo[] m_inputObjects = new IObjDefInfo[0];
    private IObjDefInfo[] m_outputObjects = new IObjDefInfo[0];
    private String m_description = "";
    /**
     * -1 is the value before anything is read. The business-view handler writes null for the
     * represented-by attribute whenever this value is not positive.
     */
    private int m_representedBy = -1;
    private String operation = "";
    
    public IAutomatedActivityDataModelImpl(IArisMetaModel metaModel, boolean bizsysView)
    {
        super(metaModel, bizsysView);
    }

    public String getDescription()
    {
        return m_description;
    }

    public void setDescription(String description)
    {
        m_description = description;        
    }
    
    public int getRepresentedBy()
    {
        return m_representedBy;
    }

    public void setRepresentedBy(int reprSymbol)
    {
        m_representedBy = reprSymbol;        
    }

    public IObjDefInfo getService()
    {
        return m_service;
    }

    public void setService(IObjDefInfo serviceInfo)
    {
        m_service = serviceInfo;
    }

    public IObjDefInfo[] getInputs()
    {
        return m_inputObjects;
    }
    
    public void setInputs(IObjDefInfo[] inputs)
    {
        m_inputObjects = inputs;
    }
    
    public void addInputs(IObjDefInfo[] inputs)
    {
        // Appends rather than replaces, so reading relations twice into the same model repeats
        // every entry.
        m_inputObjects = concatObjDefInfo(m_inputObjects, inputs);
    }

    public IObjDefInfo[] getOutputs()
    {
        return m_outputObjects;
    }

    public void setOutputs(IObjDefInfo[] outputs)
    {
        m_outputObjects = outputs;   
    }
    
    public void addOutputs(IObjDefInfo[] outputs)
    {
        m_outputObjects = concatObjDefInfo(m_outputObjects, outputs);
    }
    
    /**
     * Copies values1 and then values2 into one new array, so lengths 2 and 1 give a length-3
     * array. Both arguments must be non-null, because Arrays.asList throws on a null array.
     */
    private static IObjDefInfo[] concatObjDefInfo(IObjDefInfo[] values1, IObjDefInfo[] values2)
    {
        List resultList = new ArrayList(Arrays.asList(values1));
        resultList.addAll(Arrays.asList(values2));
        return (IObjDefInfo[])resultList.toArray(new IObjDefInfo[resultList.size()]);
    }

    public String getOperation()
    {
        return operation;
    }

    public void setOperation(String operation)
    {
        this.operation = operation;
    }
}

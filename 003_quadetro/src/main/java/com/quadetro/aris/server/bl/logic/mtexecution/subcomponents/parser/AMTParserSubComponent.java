package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.parser;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.mtexecution.TransformationProperties;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.logic.mtexecution.ATransformationContext;
import com.quadetro.aris.server.bl.logic.mtexecution.data.IDefaultConnection;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.IRule;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.IRuleGroup;
import com.quadetro.aris.server.bl.logic.mtexecution.exception.AMTParserException;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.IMTSubComponent;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMTDbAccess;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMTTimerManager;
import com.quadetro.aris.server.bl.logic.mtexecution.util.resulthandling.AMTResultLogger;
import com.quadetro.aris.server.methodimpl.NoAPINameException;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.ValidationException;

/**
 * This is the implementation of information parser subcomponent. It will parse information from the Database to structures used for processing
 */
public class AMTParserSubComponent implements IMTSubComponent
{
    private AMTDbAccess m_DbAccess;
    private ATransformationContext m_TransformationContext;
    
    
    /**
     * Both collaborators are shared with the parsers created in each parse method.
     */
    public AMTParserSubComponent( AMTDbAccess dbAccess, ATransformationContext trafoContext ) 
    {
        m_TransformationContext = trafoContext;
        m_DbAccess = dbAccess;
    }


    /**
     * Parses an IModel to an <code>IGraph</code>
     * 
     * @param iModel object to be parsed
     * @param attrRegEx attribute expression passed to the model parser
     * @param bInvalidatePattern flag passed to the model parser
     * @param bNoMultipleCxns flag passed to the model parser
     * @param nMaxNPObjs max number of objects for a pattern
     * @param transformationProperties transformation properties, including the context model types
     * @return  the graph according to the model parsed
     * @throws MarshalException
     * @throws ValidationException
     * @throws AAOMException
     * @throws AMTParserException
     * @throws AMethodException
     */
    public IGraph parseModelToGraph( IModel iModel, String attrRegEx, boolean bInvalidatePattern,
                                     boolean bNoMultipleCxns, int nMaxNPObjs, TransformationProperties transformationProperties)
            throws MarshalException, ValidationException, AAOMException, AMTParserException, AMethodException
    {
        // Each call builds its own timer manager on the context logger. The timer is stopped only
        // when parsing returns normally.
        AMTTimerManager timingManager = new AMTTimerManager(getLogger());
        int timerID = timingManager.start(AMTTimerManager.TIMER_PARSE_MODEL);
        
        // parsing context model types used for saving manual changes in the source model
        String contextModelTypeString[] = transformationProperties.getContextModelTypes().split(",");
        // The copy makes the list resizable, which Arrays.asList alone is not. split(",") keeps
        // any spaces around entries and drops trailing empty entries, so "A, B," gives ["A", "
        // B"]. An empty property gives one empty-string entry, and a null value throws
        // NullPointerException here.
        ArrayList<String> contextModelTypes = new ArrayList<String>(Arrays.asList(contextModelTypeString));
        
        AModelParser modelParser = new AModelParser(m_TransformationContext, attrRegEx, bInvalidatePattern, bNoMultipleCxns, nMaxNPObjs,
                contextModelTypes, transformationProperties);
        IGraph returnValue = modelParser.parseModelToGraph(iModel, 0);
        timingManager.stop(timerID, AMTTimerManager.LEVEL_DETAIL);
        return returnValue;
    }
    
    /**
     * Parses the One to One mappings provided by the table mapping sheet of the data store
     *  
     * @param xlsModel table mapping sheet model 
     * @return  list of rules parsed from the model
     * @throws NoAPINameException
     * @throws AAOMException
     * @throws AMethodException
     * @throws ValidationException 
     * @throws MarshalException 
     */
    public ArrayList<IRule> parseOneOnOneMappingRules( IModel xlsModel) throws NoAPINameException, AMethodException, AAOMException, MarshalException, ValidationException
    {
        AMTTimerManager timingManager = new AMTTimerManager(getLogger());
        int timerID = timingManager.start(AMTTimerManager.TIMER_PARSE_ALL_1TO1MAPPINGS);
        
        ATableMappingParser tableMappingParser = new ATableMappingParser(m_TransformationContext, m_DbAccess);
        ArrayList<IRule> rules = new ArrayList<IRule>();
        
        // Unlike parseRules, which takes the properties from its caller, this reads them from the
        // table mapping model itself, so that model must carry the properties attribute.
        TransformationProperties transformationProperties = getTransformationProperties(xlsModel);
        Collection<IRule> rulesModel = tableMappingParser.parseToRules( xlsModel, transformationProperties);
        // The result is copied into a fresh ArrayList, so callers get an ArrayList whatever
        // Collection type the parser returned.
        rules.addAll( rulesModel);

        timingManager.stop(timerID, AMTTimerManager.LEVEL_DEBUG);
        return rules;
    }
    
    /**
     * Gets a list of connection design items found in the source model
     * 
     * @param srcModel the source model
     * @return list of default connections
     * @throws NoAPINameException
     * @throws AMethodException
     * @throws AAOMException
     */
    public ArrayList<IDefaultConnection> parseDefaultConnections( IModel srcModel) throws NoAPINameException, AMethodException, AAOMException
    {
        AMTTimerManager timingManager = new AMTTimerManager(getLogger());
        int timerID = timingManager.start(AMTTimerManager.TIMER_PARSE_ALL_DEFAULT_CONNECTIONS);
        
        ADefaultConnectionsParser parser = new ADefaultConnectionsParser(m_TransformationContext, m_DbAccess);

        ArrayList<IDefaultConnection> defaultConnections = new ArrayList<IDefaultConnection>();
        ArrayList<IDefaultConnection> defaultConnectionModel = parser.parseDefaultConnections(srcModel);
        // The result is copied into a new list, so adding to or removing from it does not touch
        // the list the parser returned.
        defaultConnections.addAll( defaultConnectionModel );

        timingManager.stop(timerID, AMTTimerManager.LEVEL_DEBUG);
        return defaultConnections;
    }
    
    /**
     * Gets a List of Rules which can be found in the pattern models of the provided model folder
     * 
     * @param xlsModel tablemappingsheet of the datastore
     * @param modelFolderGuid guid of the model folder to be parsed
     * @param trafoProperties all transformation properties set in ARIS 
     * @return list of rule groups 
     * @throws AMTParserException
     * @throws AAOMException
     * @throws ValidationException 
     * @throws MarshalException 
     */
    public ArrayList<IRuleGroup> parseRules( IModel xlsModel, IGUID modelFolderGuid, TransformationProperties trafoProperties) throws MarshalException, ValidationException, AAOMException, AMTParserException 
    {
        AMTTimerManager timingManager = new AMTTimerManager(getLogger());
        int timerID = timingManager.start(AMTTimerManager.TIMER_PARSE_ALL_MODELLED_PATTERNS);

        ARuleParser ruleParser = new ARuleParser(m_TransformationContext, m_DbAccess, trafoProperties);
        ArrayList<IRuleGroup> ruleGroups = ruleParser.parseRules( xlsModel, modelFolderGuid );

        timingManager.stop( timerID, AMTTimerManager.LEVEL_DEBUG );
        return ruleGroups;
    }

    @Override
    public int getSubComponentID()
    {
        // Fixed identifier reported for this subcomponent.
        return 1;
    }
    
    private AMTResultLogger getLogger()
    {
        // The logger is looked up on the context at each call, not cached.
        return m_TransformationContext.getLogger();
    }
    
    
    // reads the transformation properties XML stored in attribute 3505 of the model
    private TransformationProperties getTransformationProperties(IModel table) throws MarshalException, ValidationException, AAOMException
    {
        ILanguage lang = m_DbAccess.getLanguage();
        IAttrTextDef attrPropertiesDef = (IAttrTextDef)table.getAttr(3505, lang);
        String attrString = attrPropertiesDef.getText();
        // If the attribute is absent, getText on the null definition throws NullPointerException.
        // Malformed XML surfaces as MarshalException or ValidationException to the caller.
        TransformationProperties transformationProperties = TransformationProperties.unmarshal(new StringReader(attrString));

        return transformationProperties;
    }
}

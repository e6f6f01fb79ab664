/*
 * Runs a simulation for each model listed in a batch of model infos and, only when every model ran
 * without error, calculates the results, writes them back through the ARIS context and saves them.
 * For each entry, simulate loads the model through loadModel, which also refills objectCache with
 * the object occurrences returned, wraps it in an ASimModel and hands it to executeModel, which
 * drives an Executive through a warmup phase and a run phase once per simulation path. Failures
 * are sorted into four groups that become the returned message list. The executive field keeps the
 * Executive of the model in progress so that stop can halt it from another caller, and the static
 * helpers read attributes, names and flow successors of occurrences.
 */
package com.quadetro.aris.server.bl.logic.minisim.logic;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrDoubleDef;
import com.quadetro.aris.server.arisom.aris.IAttrLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.IDefinition;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamOIDArray;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.arisom.base.IUseCaseResult;
import com.quadetro.aris.server.bl.logic.bo.helper.ABOFileHelper;
import com.quadetro.aris.server.bl.logic.bo.helper.IBOOut;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.freeze.ABOModelInfo;
import com.quadetro.utils.text.ATextHelper;
import com.lanner.lsim.simulation.core.Executive;
import com.lanner.lsim.simulation.core.ITokenEventListener;
import com.lanner.lsim.simulation.core.Symbol;
import com.lanner.lsim.simulation.epc.Token;
import com.lanner.lsim.simulation.exceptions.InvalidSequenceFlowException;
import com.lanner.lsim.simulation.exceptions.NameAlreadyExistException;
import com.lanner.lsim.simulation.exceptions.ScriptCompileException;
import com.lanner.lsim.simulation.exceptions.SimulationException;
import com.lanner.lsim.simulation.scripting.ScriptingEngine;
import com.lanner.lsim.simulation.serialization.Formatter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.xml.sax.SAXException;

public class AMiniSimInstance implements IArisAccess {
	/**
	 * Cleared at the start of every loadModel and refilled from that load's result, so it only
	 * ever holds object occurrences of the most recently loaded model; getObjOccForId depends on
	 * this and reloads on a miss.
	 */
	private final AMiniSimCache objectCache = new AMiniSimCache();

	private IArisContext arisContext;
	/**
	 * Rebuilt by each simulate call, one entry per input entry in input order, so getWarnings(idx)
	 * uses the same index as the adaptedRules array; it is null until simulate has run.
	 */
	List<ASimModel> simModels;
  private long dbSessionId;

  /**
   * Replaced by each executeModel call, so stop only reaches the most recent one; null before the
   * first model runs.
   */
  private Executive executive;

  private IBOOut out;

  public AMiniSimInstance(IArisContext arisContext, long dbSessionId, IBOOut out) {
		this.arisContext = arisContext;
    this.dbSessionId = dbSessionId;
    this.out = out;
	}

	public ILanguage getDBLanguage() {
		return arisContext.getDbMaintainanceLanguage();
	}

	/**
	 * Clears the cache before running the use case, so a failing load leaves an empty cache rather
	 * than stale occurrences. An AAOMException is rethrown as a ServerException with its localized
	 * message and error code. The result is the first initial object cast to IModel, or null when
	 * the use case returned none.
	 */
	private IModel loadModel(IOID modelIOID) throws ServerException {
		objectCache.clear();

		IUseCaseResult result;
		try {
			result = arisContext.execUseCase(6101, createParams(new IOID[] { modelIOID }, arisContext), null);
		}
		catch (AAOMException ex) {
			throw new ServerException(ex.getLocalizedMessage(), (int) ex.getErrorCode(), new String[0]);
		}
		IArisObject[] initialObjects = result.getInitialObjects();
		cacheObjOccs(result);
		return initialObjects.length > 0 ? (IModel) initialObjects[0] : null;
	}

	/**
	 * Only IObjOcc instances are cached, keyed by their ID; connections and all other result
	 * objects are skipped.
	 */
	private void cacheObjOccs(IUseCaseResult result) {
		IArisObject[] neededObjects = result.getResultObjects();
		for (int i = 0; i < neededObjects.length; i++) {
			IArisObject currObj = neededObjects[i];
			if (currObj instanceof IObjOcc) {
				objectCache.put(currObj.getID(), currObj);
			}
		}
	}

	/**
	 * Builds the two use case parameters: the model IDs, and a three-entry language list ordered
	 * as maintenance language, that language's family, then the independent language. It reads the
	 * languages from the arisContext argument, not from the field.
	 */
	AUCParam[] createParams(IOID[] modelIDs, IArisContext arisContext) {
		IOID[] languages = new IOID[3];
		languages[0] = arisContext.getDbMaintainanceLanguage().getID();
		languages[1] = arisContext.getDbMaintainanceLanguage().getLanguageFamily().getID();
		languages[2] = arisContext.getIndependentLanguage().getID();
		return new AUCParam[] { new AUCParamOIDArray(modelIDs), new AUCParamOIDArray(languages) };
	}
  

  /**
   * Each entry is processed in its own try block, so an exception in one model is recorded and the
   * loop continues with the next. Any error in any model sets hasErrors, which blocks writing
   * results for all models, including those that ran cleanly.
   */
  public List<String> simulate(ABOModelInfo[] adaptedRules) throws SimulationException, ASimException, ScriptCompileException, AAOMException, NameAlreadyExistException, AMiniSimMethodicalException, ServerException {
    boolean hasErrors = false;
    List<String> generalWarnings = new ArrayList<>();
    List<String> warmupWarnings = new ArrayList<>();
    List<String> sequenceFlowErrors = new ArrayList<>();
    List<String> otherExceptions = new ArrayList<>();

    simModels = new ArrayList<>();
		for(int i = 0; i < adaptedRules.length; i++) {
      // Declared outside the try so the catch blocks can see them; model stays null when the
      // failure happens before loadModel returns, which is why the general catch falls back to an
      // empty name.
      ABOModelInfo modelParameter = null;
      IModel model = null;

      try {
        modelParameter = adaptedRules[i];
        // The ASimModel is added before its ARIS model is loaded, so even a model whose load fails
        // stays in simModels and still contributes its warnings below.
        ASimModel simModel = new ASimModel(getDBLanguage(), this, dbSessionId);
        simModels.add(simModel);

        model = loadModel(modelParameter.getIOID());
        simModel.addArisModel(model, true);

        // Numbering starts at 1, e.g. the third entry prints "3) " followed by the model name.
        getOut().print("\n" + (i + 1) + ") " + getArisModelName(model, getDBLanguage())); 

        if(simModel.getWarnings().length > 0) {
          getOut().println("");
          for (String str : simModel.getWarnings()) {
            getOut().println("\t" + str);
          }
        }
        // A false result means warmupAuto failed for one of the model's simulation paths.
        if (!executeModel(simModel)) {
          hasErrors = true;
          warmupWarnings.add(
              ATextHelper.FormatString(
                  getPropertyString("MINI_SIM.Warning.Warmup.ERR"),
                  getArisModelName(model, getDBLanguage())
              )
          );
          getOut().println("\n\tCan't automatic determination of function execution");
        }
      }
      catch (InvalidSequenceFlowException e) {
        hasErrors = true;
        String arisModelName = getArisModelName(model, getDBLanguage());
        String objectName = e.getLocation().getFriendlyName();
        String errorMessage = e.getLocalizedMessage();
        sequenceFlowErrors.add(
            ATextHelper.FormatString(
                getPropertyString("MINI_SIM.Warning.Sequenceflow.ERR"),
                new String[] { arisModelName, objectName, errorMessage }
            )
        );
        getOut().println(ATextHelper.FormatString(
                "\n\tModel '%1' Object '%2': %3",
                new String[] { arisModelName, objectName, errorMessage }
            )
        );
      }
      catch (Exception e) {
        hasErrors = true;
        otherExceptions.add( 
          ATextHelper.FormatString(
             getPropertyString("MINI_SIM.Warning.Exception.ERR"),
             model == null ? "" : getArisModelName(model, getDBLanguage()),
             e.getLocalizedMessage()
          )
       );
       getOut().println("");
       getOut().printStackTrace(e);
      }
    }

    // Each model is calculated, written and saved in turn, so a save happens once per model, not
    // once at the end.
    if (!hasErrors) {
			// Write out results into ARIS - if no error occurred:
			for (ASimModel simModel : simModels) {
				simModel.calculateResults();
				simModel.writeResultsToAris();
        arisContext.getSession().saveModifiedObjects();
			}
		}

    // Groups are appended in a fixed order (general warnings, warmup, sequence flow, other
    // exceptions), and fillErrorMessages skips empty groups.
    List<String> errorList = new ArrayList<>();
    for (ASimModel simModel : simModels) {
   	generalWarnings.addAll(Arrays.asList(simModel.getWarnings()));
    }
    fillErrorMessages(generalWarnings, errorList, "MINI_SIM.Warning.General.WRG");
    fillErrorMessages(warmupWarnings, errorList, "MINI_SIM.Warning.Warmup.WRG");
    fillErrorMessages(sequenceFlowErrors, errorList, "MINI_SIM.Warning.Sequenceflow.WRG");
    fillErrorMessages(otherExceptions, errorList, "MINI_SIM.Warning.Exception.WRG");
   	return errorList;
	}
   
  /**
   * Sorts errStrings in place, then appends a title line, each message indented by four spaces,
   * and an empty separator line. Example: three messages give the title formatted with "3", three
   * indented lines and one blank line, five lines in all; an empty list adds nothing.
   */
  private void fillErrorMessages(List<String> errStrings, List<String> errorList, String msgTitleProperty) {
    if (errStrings.size() > 0) {
      Collections.sort(errStrings); 
      errorList.add(ATextHelper.FormatString(getPropertyString(msgTitleProperty), String.valueOf(errStrings.size())));
      for (String msg : errStrings) {
        errorList.add("    " + msg);
      }
    	errorList.add("");
    }
  }

  /**
   * The resource bundle is chosen by the session ID given to the constructor.
   */
  private String getPropertyString(String resID) {
    return ASimBundelHelper.getBundle(dbSessionId).getString(resID);
  }

  /**
   * Prints the warnings of the model at index i to the debug output, with a heading only when
   * there is at least one.
   */
  private void DEBUG_printWarnings(int i) {
    String[] warnings = simModels.get(i).getWarnings();
    if (warnings.length > 0) {
      ADebug.println("\nWarnings:");
      for (int j=0; j < warnings.length; j++)
      {
        String msg = warnings[j];
        ADebug.println(msg);
      }
    }

  }

  /**
   * A fresh Executive is built for each model, and all tokens are initialised once before the
   * per-path loop. Each path runs warmup, sweepTokens, run, storeCurrentSimResults, then reset and
   * deactivateTokens, so the next path starts without leftover tokens. The first failed warmup
   * returns false at once, leaving later paths unrun and the executive without a reset.
   */
  private boolean executeModel(ASimModel simModel) throws SimulationException, ScriptCompileException, NameAlreadyExistException, ServerException {
		executive = new Executive(simModel.getModel());
    simModel.initAllTokens();

    // Runs after the tokens are initialised and before any path is simulated.
    writeMetaModelToXMLDump(simModel);
		
    while (simModel.initNextSimPaths()) {
      // go into warmup phase
      if ( ! executive.warmupAuto(AMiniSimSettings.CONFIDENCE_INTERVAL , AMiniSimSettings.MAX_NUMBER_OF_TOKENS , AMiniSimSettings.MIN_NUMBER_OF_TOKENS) ) {
        return false;
      }
      //Revive everything which could be revived
      simModel.sweepTokens();

      // Long.MAX_VALUE, converted to double, is passed as the run limit.
      executive.run((double) Long.MAX_VALUE);

      simModel.storeCurrentSimResults();

      //Tokens may have been got stuck at higher levels of process hierarchies (e.g. subprocesses)
      //After calculation and storing the simulation results for the currently used paths, 
      //they must be removed from the simulation model before generation the next simulation path 
      executive.reset();
      simModel.deactivateTokens();
    }
    return true;
	}

  /**
   * Safe to call before any model has run, because of the null check; it only affects the
   * Executive of the latest executeModel call.
   */
  public void stop() {
    if (executive != null) {
      executive.stop();
    }
  }



  /*static methods*/
  public static double getDoubleAttribute(IOcc objOcc, int attribId, 
      ILanguage language) throws AttributeNotMaintainedException {
		IAttrDef attr = objOcc.getDefinition().getAttr(attribId, language);
		if(attr instanceof IAttrDoubleDef) {
			return ((IAttrDoubleDef) attr).getValue();
		}
		throw new AttributeNotMaintainedException();
	}

  /**
   * Same lookup as getDoubleAttribute, but requires a long attribute; a missing attribute or any
   * other kind throws AttributeNotMaintainedException.
   */
  public static long getLongAttribute(IOcc objOcc, int attribId, 
      ILanguage language) throws AttributeNotMaintainedException {
    IAttrDef attr = objOcc.getDefinition().getAttr(attribId, language);
    if (attr instanceof IAttrLongDef) {
      return ((IAttrLongDef) attr).getValue();   
    }
    throw new AttributeNotMaintainedException();
  }

  //keeps the connections whose type is a relevant outgoing type for the object type of the given source objOcc
	public static ICxnOcc[] filterAllowedOutgoingConnectionTypes(IObjOcc srcObjOcc, ICxnOcc[] cxnOccs) {
		List<ICxnOcc> collectedCxnOccs = new ArrayList<ICxnOcc>();
		for (int i = 0; i < cxnOccs.length; i++) {
			ICxnOcc currCxnOcc = cxnOccs[i];
			if (! currCxnOcc.getSource().equals(currCxnOcc.getTarget())) { //ignore selfconnections
				if (AMiniSimSettings.isRelevantOutboundCxnTypeForSrcNode(currCxnOcc.getDefinition().getTypeNum(), srcObjOcc.getDefinition().getTypeNum())) {
					collectedCxnOccs.add(currCxnOcc);
				}
			}
		}
		ICxnOcc[] resultCxns = new ICxnOcc[collectedCxnOccs.size()];		
		collectedCxnOccs.toArray(resultCxns);
		return resultCxns;
	}
  
  //keeps the connections whose type may lead to the object type of the given target objOcc
  public static ICxnOcc[] filterAllowedIncomingConnectionTypes(IObjOcc targetObjOcc, ICxnOcc[] cxnOccs) {
    List<ICxnOcc> collectedCxnOccs = new ArrayList<ICxnOcc>();
    for (int i = 0; i < cxnOccs.length; i++) {
      ICxnOcc currCxnOcc = cxnOccs[i];
      if (! currCxnOcc.getSource().equals(currCxnOcc.getTarget())) { //ignore selfconnections
        if (AMiniSimSettings.isRelevantTargetNodeForCxn(currCxnOcc.getDefinition().getTypeNum(), targetObjOcc.getDefinition().getTypeNum())) {
          collectedCxnOccs.add(currCxnOcc);
        }
      }
    }
    ICxnOcc[] resultCxns = new ICxnOcc[collectedCxnOccs.size()];    
    collectedCxnOccs.toArray(resultCxns);
    return resultCxns;
  }

  	/**
  	 * Applies two checks per outgoing connection: its type must be allowed for the source type,
  	 * and its own target type must fit the connection type. Example: from a type-22 occurrence, a
  	 * type-44 connection to a type-18 target is kept, but the same connection to a type-50 target
  	 * is dropped. Two connections to the same target yield that target twice.
  	 */
  	public static IObjOcc[] findSuccessors(IObjOcc currOcc) {
		List<IObjOcc> listSucc = new ArrayList<IObjOcc>();
		ICxnOcc[] cxnOccs = filterAllowedOutgoingConnectionTypes(currOcc, currOcc.getOutgoingCxns());
		for (int i = 0; i < cxnOccs.length; i++) {
      if (AMiniSimSettings.isRelevantTargetNodeForCxn(cxnOccs[i].getDefinition().getTypeNum(), cxnOccs[i].getTarget().getDefinition().getTypeNum())) {
        listSucc.add(cxnOccs[i].getTarget());
      }
    }

		IObjOcc[] result = new IObjOcc[listSucc.size()];
		listSucc.toArray(result);
		return result;
	}  

  /**
   * Returns the definition's name text with CR/LF removed, or "" when the name attribute is
   * missing or not text.
   */
  public static String getName(IOcc occurrence, ILanguage language) {
    return getNameFromDef(occurrence.getDefinition(), language);
  }

  public static String getNameFromDef(IDefinition def, ILanguage language) {
    IAttrDef nameAttr = def.getAttr(AMiniSimSettings.getNameAttrib(), language);
    if (nameAttr instanceof IAttrTextDef) {
      return ATextHelper.removeCrLf(((IAttrTextDef) nameAttr).getText());
    }
    return "";
  }

  /**
   * Unlike getNameFromDef, this reads the name from the model itself and keeps line breaks; it
   * returns "" when the name attribute is missing or not text.
   */
  public static String getArisModelName(IModel arisModel, ILanguage language) {
    IAttrDef nameAttr = arisModel.getAttr(AMiniSimSettings.getNameAttrib(), language);
    if (nameAttr instanceof IAttrTextDef) {
      return ((IAttrTextDef) nameAttr).getText();
    }
    return "";
  }

	/**
	 * On a cache miss the whole model is reloaded, which clears the cache and drops occurrences of
	 * any other model. The result is still null when the ID is not among the reloaded occurrences.
	 */
	public IOcc getObjOccForId(IOID occID, IOID arisModelOID) throws ServerException {
		if (objectCache.getObjOccForId(occID) == null) {
			loadModel(arisModelOID);
		}
		return objectCache.getObjOccForId(occID);
	}

  /**
   * Goes through loadModel, so it also clears the cache and refills it with this model's
   * occurrences.
   */
  public IModel getModel(IOID modelIOID) throws ServerException {
    return loadModel(modelIOID);
  }

  /**
   * get warnings for one ARIS-model
   */
  public String[] getWarnings(int idx) {
    return simModels.get(idx).getWarnings();
  }



  public IBOOut getOut() {
    return out;
  }



 	/**
 	 * Only writes when the output level is 6 or higher. The same MiniSim.xml in the BO log path is
 	 * overwritten for each model, so only the last model's dump remains. SAX and IO errors are
 	 * printed, not rethrown.
 	 */
 	private void writeMetaModelToXMLDump(ASimModel simModel) {
		if(getOut().getLevel() >= 6) {
	    Formatter formatter = new Formatter();
	    try (FileOutputStream out = new FileOutputStream(new File(ABOFileHelper.getBOLogPath() + "/MiniSim.xml"))) {
	      formatter.serialize(simModel.getModel(), out);
	    } catch (SAXException e) {
	      getOut().printStackTrace(e);             
	    } catch (IOException e) {
	      getOut().printStackTrace(e);             
	    }
		}
	}

  /**
   * Raises the simulation logger's debug level, evaluates a test expression, and registers a
   * TokenEventListenerImpl so that token movements are printed.
   */
  private void DEBUG_setVerboseOutputs(ASimModel simModel) {
    //Raise the debug level of the simulation model's logger
    simModel.getModel().getLogger().setDebugLevel(4);


    //Test evaluation of a basic scripting expression
    ScriptingEngine.getCurrent().testEvaluate(simModel.getModel(), "1+2");
    
    TokenEventListenerImpl tokenEventListener = new TokenEventListenerImpl();
    //Register the token event listener implementation with the Event Manager
    simModel.getModel().getTokenEventManager().addTokenEventListener(tokenEventListener);
  }
  /**
   * Prints token enter, leave and move events, prefixed with the executive's current simulation
   * time in two-decimal form, e.g. "12.50: ". The overloads taking the core Token type do nothing.
   */
  class TokenEventListenerImpl implements ITokenEventListener{

    public void onTokenEnter(Token token){
      String msgText = ATextHelper.FormatString(
        "Token '%1' has entered the system",
          Long.toString(token.getId()));
      DecimalFormat df = new DecimalFormat("0.00");
      ADebug.println(df.format(token.getModel().getExecutive().getCurrentTime()) + ": " + msgText);                        
    }

    public void onTokenLeave(Token token){
      String msgText = ATextHelper.FormatString(
        "Token '%1' has left the system",
          Long.toString(token.getId()));
      DecimalFormat df = new DecimalFormat("0.00");
      ADebug.println(df.format(token.getModel().getExecutive().getCurrentTime()) +  ": " + msgText);                        
    }

    public void onTokenLocationChanged(Token token, Symbol oldLocation, Symbol newLocation){
      // Moves with no previous location are not printed, so only moves between two symbols appear.
      if(oldLocation != null){
        String msgText = ATextHelper.FormatString(
          "Token '%1' moved from '%2' to '%3'",
          new String[] {
              Long.toString(token.getId()),
              oldLocation == null ? "Created State" : oldLocation.getName(),
              newLocation.getName() });
        DecimalFormat df = new DecimalFormat("0.00");
        ADebug.println(df.format(token.getModel().getExecutive().getCurrentTime()) +  ": " + msgText);                        
      }
    }

    public void onTokenEnter(com.lanner.lsim.simulation.core.Token token){
    }

    public void onTokenLeave(com.lanner.lsim.simulation.core.Token token){
    }

    public void onTokenLocationChanged(com.lanner.lsim.simulation.core.Token token, Symbol oldLocation, Symbol newLocation){
    }
  }

}

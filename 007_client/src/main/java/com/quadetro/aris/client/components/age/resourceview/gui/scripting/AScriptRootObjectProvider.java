/*
 * Builds JavaScript "Input" and "Output" objects from the input and output parameter lists of an
 * AGE service and runs that service's script against them. createFromOperation resolves the
 * service of an operation and createFromService reads its parameter lists. testRunScript ties the
 * steps together: it makes a global scope, adds the two objects through addExtensions, loads the
 * service model and evaluates its script, then removes the objects again.
 */
package com.quadetro.aris.client.components.age.resourceview.gui.scripting;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.age.common.data.services.AGEService;
import com.quadetro.aris.client.components.age.common.data.services.AGEServiceDataController;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.report.execution.javascript.AGlobalScope;
import com.quadetro.report.execution.javascript.AScriptContextFactory;

import java.util.List;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public class AScriptRootObjectProvider {
  
  /**
   * The service object; getAGEService passes it to the data controller to load the service model
   * that holds the script.
   */
  private IObjDef m_objDefService;
  private List<String> m_aInputParams;
  private List<String> m_aOutputParams;
  
  private AScriptRootObjectProvider(IObjDef objdef, List<String> aInputParams, List<String> aOutputParams) {
    m_objDefService = objdef;
    m_aInputParams = aInputParams;
    m_aOutputParams = aOutputParams;
  }

  public static AScriptRootObjectProvider createFromOperation(IDesigner designer, IObjDef objdefOperation) {
    IObjDef objdefService =  AGEServiceDataController.getServiceFromOperation(designer, objdefOperation);
    return createFromService(objdefService);
  }
  
  /**
   * Creates an instance out of an AGE service object.
   */
  public static AScriptRootObjectProvider createFromService(IObjDef objdefService) {
    // The parameters are read through the container of the server context that owns the service's
    // node.
    final AGERVScriptParametersHolder params = AGERVScriptHelper.retriveParameters(
        AObjectAccessor.getNodeId(objdefService).getServerContext().getContainer(), objdefService);
    return new AScriptRootObjectProvider(objdefService, params.getInputParameters(), params.getOutputParameters());
  }

  /**
   * Returns a two-element array, index 0 being Input and index 1 being Output; addExtensions
   * relies on this order. Each parameter name becomes a property holding a wrapped String.
   */
  private Scriptable[] getRootObjects(Context cx, Scriptable scope){
    Scriptable jsInput = cx.newObject(scope);
    for (String parameter : m_aInputParams) {
      ScriptableObject.putProperty(jsInput, parameter, Context.toObject("bla", jsInput));
    }
    Scriptable jsOutput = cx.newObject(scope);
    for (String parameter : m_aOutputParams) {
      ScriptableObject.putProperty(jsOutput, parameter, Context.toObject("", jsOutput));
    }
    return new Scriptable[]{ jsInput, jsOutput};
  }
  
  /**
   * Any exception from loading the model is printed and turned into null, which testRunScript
   * treats as "nothing to run".
   */
  private AGEService getAGEService(IDesigner designer) {
      try {
        return AGEServiceDataController.retrieveDataModel(designer, m_objDefService, true);
    } catch (Exception e) {
      AClientDebug.printStackTrace(e);
        return null;
    }
  }

  
  /**
   * Add scripting extensions to a global scope.
   */
  public void addExtensions(Scriptable scope){
    // Context.enter() attaches a Rhino context to the current thread, which cx.newObject in
    // getRootObjects needs; the matching exit detaches it again.
    Context cx = Context.enter();
    Scriptable[] anteObjects = getRootObjects(cx, scope);
    scope.put("Input", scope, anteObjects[0]);
    scope.put("Output", scope, anteObjects[1]);
    
    Context.exit();
  }
  
  public static Object testRunScript(IDesigner designer, IObjDef objdefOperation) {
    AScriptContextFactory factory = new AScriptContextFactory(false, null);
    // init context configuration
    AGlobalScope globalScope = new AGlobalScope(factory);
    AScriptContextFactory.AContext cx = globalScope.enterContext();
    Scriptable scope = globalScope.getGlobalScope();
    // This leaves the context that enterContext made active; the same AContext is re-entered below
    // to run the script.
    Context.exit();
    
    AScriptRootObjectProvider objProv = AScriptRootObjectProvider.createFromOperation(designer, objdefOperation);
    objProv.addExtensions(scope);
    Object ret = null;
    {
      AGEService srv = objProv.getAGEService(designer);
      // Returns before evaluation when no service model could be loaded.
      if(srv==null)   return null;
      /*
       * execute the script
       */
      try {
        Context.enter(cx);
        // The service name is the source name and 1 the first line number, so script errors point
        // into this service's script; no security domain is passed.
        ret = cx.evaluateString(scope, srv.getScript(), srv.getServiceName(), 1, null);
      } catch (Throwable t) {
        // Any script failure is printed and ret stays null.
        AClientDebug.printStackTrace(t);
      } finally {
        Context.exit();
      }
    }
    // clear input and output objects
    scope.delete("Input");
    scope.delete("Output");
    return ret;
  }
  
}

/*
 * Builds one instance of each of 48 rule classes, keeps them in a map keyed by each rule's own
 * getRuleType value, and dispatches AST nodes to them. applyRule reads a node's tree node type,
 * translates it through a fixed switch into a rule key, fetches that rule and returns its
 * ResultCodeElement. Node types outside the switch, and keys with no registered rule, yield null
 * instead of an error. Every rule and both evaluators are built with a reference to this object
 * and to the one ConverterState given to the constructor. evaluateDataType picks array or scalar
 * evaluation by whether an array node is given.
 */
package com.quadetro.aris.server.services.rpts.converter;

import com.quadetro.aris.server.services.rpts.converter.converterrules.ArisVBScriptRule;
import com.quadetro.aris.server.services.rpts.converter.converterrules.ArrayOrFuncCallExprRule;
import com.quadetro.aris.server.services.rpts.converter.converterrules.AssignmentRule;
import com.quadetro.aris.server.services.rpts.converter.converterrules.BodyRule;
import com.quadetro.aris.server.services.rpts.converter.converterrules.BoundExpressionRule;
import com.quadetro.aris.server.services.rpts.converter.converterrules.BuiltInValueExprRule;
import com.quadetro.aris.server.services.rpts.converter.converterrules.CallByReferenceEvaluator;
import com.quadetro.aris.server.services.rpts.converter.converterrules.CommentRule;
import com.quadetro.aris.server.services.rpts.converter.converterrules.ConditionRule;
import com.quadetro.aris.server.services.rpts.converter.converterrules.ConverterRule;
import com.quadetro.aris.server.services.rpts.converter.converterrules.DeclRule;
import com.quadetro.aris.server.services.rpts.converter.converterrules.DeclareDeclRule;
import com.quadetro.aris.server.services.rpts.converter.converterrules.DialogDeclRule;
import com.quadetro.aris.server.services.rpts.converter.converterrules.DialogExpressionRule;
import com.quadetro.aris.server.services.rpts.converter.converterrules.DialogStatementRule;
import com.quadetro.aris.server.services.rpts.converter.converterrules.DoLoopStatementRule;
import com.quadetro.aris.server.services.rpts.converter.converterrules.ElementExprRule;
import com.quadetro.aris.server.services.rpts.converter.converterrules.ElseBodyRule;
import com.quadetro.aris.server.services.rpts.converter.converterrules.EndStatementRule;
import com.quadetro.aris.server.services.rpts.converter.converterrules.EnumDeclRule;
import com.quadetro.aris.server.services.rpts.converter.converterrules.ExitDoStatementRule;
import com.quadetro.aris.server.services.rpts.converter.converterrules.ExitForStatementRule;
import com.quadetro.aris.server.services.rpts.converter.converterrules.ExitFunctionStatementRule;
import com.quadetro.aris.server.services.rpts.converter.converterrules.ExitSubStatementRule;
import com.quadetro.aris.server.services.rpts.converter.converterrules.ExitWhileStatementRule;
import com.quadetro.aris.server.services.rpts.converter.converterrules.ExprRule;
import com.quadetro.aris.server.services.rpts.converter.converterrules.FileStatementRule;
import com.quadetro.aris.server.services.rpts.converter.converterrules.ForStatementRule;
import com.quadetro.aris.server.services.rpts.converter.converterrules.GoToLabelRule;
import com.quadetro.aris.server.services.rpts.converter.converterrules.GoToStatementRule;
import com.quadetro.aris.server.services.rpts.converter.converterrules.IdentifierRule;
import com.quadetro.aris.server.services.rpts.converter.converterrules.IfStatementRule;
import com.quadetro.aris.server.services.rpts.converter.converterrules.LineendRule;
import com.quadetro.aris.server.services.rpts.converter.converterrules.LiteralExprRule;
import com.quadetro.aris.server.services.rpts.converter.converterrules.NewExprRule;
import com.quadetro.aris.server.services.rpts.converter.converterrules.ObjExprRule;
import com.quadetro.aris.server.services.rpts.converter.converterrules.OnErrorStatementRule;
import com.quadetro.aris.server.services.rpts.converter.converterrules.OperatorExprRule;
import com.quadetro.aris.server.services.rpts.converter.converterrules.OptionRule;
import com.quadetro.aris.server.services.rpts.converter.converterrules.ParanthesesExprRule;
import com.quadetro.aris.server.services.rpts.converter.converterrules.ProcDeclRule;
import com.quadetro.aris.server.services.rpts.converter.converterrules.ReDimStatementRule;
import com.quadetro.aris.server.services.rpts.converter.converterrules.SelectCaseStatementRule;
import com.quadetro.aris.server.services.rpts.converter.converterrules.StatementRule;
import com.quadetro.aris.server.services.rpts.converter.converterrules.SubCallRule;
import com.quadetro.aris.server.services.rpts.converter.converterrules.TypeDeclRule;
import com.quadetro.aris.server.services.rpts.converter.converterrules.TypeEvaluator;
import com.quadetro.aris.server.services.rpts.converter.converterrules.VarConstDeclRule;
import com.quadetro.aris.server.services.rpts.converter.converterrules.VarConstExprRule;
import com.quadetro.aris.server.services.rpts.converter.converterrules.WhileStatementRule;
import com.quadetro.aris.server.services.rpts.converter.converterrules.WithStatementRule;
import com.quadetro.aris.server.services.rpts.converter.datatype.DataType;
import com.quadetro.aris.server.services.rpts.converter.mapping.SpecialHandlingMappingResult;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ComplexResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.tree.ArrayDimsNode;
import com.quadetro.aris.server.services.rpts.converter.tree.TypeInfoNode;

import java.util.HashMap;
import java.util.Map;

/**
 * Diese Klasse verwaltet und erzeugt alle Regeln, die eine Konvertierung von VBVBScript nach JavaScript durchführen.
 */
public class ArisVBToJSConverterRules {
 
  /** Eine Map für die Regeln, key ist der Typ der Regel, value die Regel an sich. */
  private Map mRules = new HashMap();
  /** TypeEvaluator, wird für spezielle die Typreigieauflösung verwendet. */
  private TypeEvaluator typeEvaluator;

  /**
   * Created next to the type evaluator with the same registry and state, and handed out through
   * getCallByReferenceEvaluator.
   */
  private CallByReferenceEvaluator callByReferenceEvaluator;
  
  /** gibt an, wie bei Fehlern verfahren werden soll: true  = Fehler werden ignoriert      false= Exception wird geschmissen   */
  private boolean bIgnoreErrors = false;
  
  /**
   * Konstruktor.
   * Erzeugt eine Instanz von jeder Regel, die die Klasse besitzt.
   */
  ArisVBToJSConverterRules(ConverterState converterState) {   
    
    // Both evaluators are built before any rule, so getTypeEvaluator and
    // getCallByReferenceEvaluator already return non-null values if a rule constructor calls them.
    // Passing this gives each evaluator and rule a way back to applyRule and the other accessors
    // of this registry.
    typeEvaluator = new TypeEvaluator(this, converterState);
    callByReferenceEvaluator = new CallByReferenceEvaluator(this, converterState);
    
    //####    add every rule that exists    ####
    
    //init and add root rule
    addRule(new ArisVBScriptRule(this, converterState));
    // OptionRule, CommentRule and LineendRule are registered with the root rule, but like every
    // rule here they are found only through their getRuleType key, never by their position in this
    // list.
    addRule(new OptionRule(this, converterState));    
    addRule(new CommentRule(this, converterState));
    addRule(new LineendRule(this, converterState));    
            
    //rules for modular elements
    addRule(new DeclRule(this, converterState));    
    // Each rule receives the same converterState instance, so anything one rule records there is
    // visible to rules applied later in the same conversion.
    addRule(new ProcDeclRule(this, converterState));
    addRule(new VarConstDeclRule(this, converterState));
    addRule(new TypeDeclRule(this, converterState));
    addRule(new EnumDeclRule(this, converterState));
    addRule(new DialogDeclRule(this, converterState));
    addRule(new DeclareDeclRule(this, converterState));
    
    //expression rules
    addRule(new ExprRule(this, converterState));
    // A rule is dispatched by applyRule only if some node type in its switch maps to that rule's
    // key; registering a rule here without such a case leaves it unreachable through applyRule.
    addRule(new LiteralExprRule(this, converterState));
    addRule(new OperatorExprRule(this, converterState));
    addRule(new ObjExprRule(this, converterState));
    addRule(new ElementExprRule(this, converterState));
    addRule(new VarConstExprRule(this, converterState));    
    addRule(new ArrayOrFuncCallExprRule(this, converterState));    
    addRule(new BuiltInValueExprRule(this, converterState));
    addRule(new NewExprRule(this, converterState));    
    addRule(new ParanthesesExprRule(this, converterState));    
    addRule(new BoundExpressionRule(this, converterState));
    addRule(new DialogExpressionRule(this, converterState));    
        
    //rules for statements
    addRule(new BodyRule(this, converterState));
    addRule(new StatementRule(this, converterState));    
    addRule(new AssignmentRule(this, converterState));
    addRule(new IfStatementRule(this, converterState));    
    addRule(new ForStatementRule(this, converterState));
    addRule(new DoLoopStatementRule(this, converterState));    
    addRule(new WhileStatementRule(this, converterState));
    addRule(new SelectCaseStatementRule(this, converterState));
    addRule(new ConditionRule(this, converterState));    
    addRule(new SubCallRule(this, converterState));
    addRule(new ReDimStatementRule(this, converterState));
    addRule(new DialogStatementRule(this, converterState));
    addRule(new ElseBodyRule(this, converterState));
    
    addRule(new ExitForStatementRule(this, converterState));
    addRule(new ExitWhileStatementRule(this, converterState));
    addRule(new ExitDoStatementRule(this, converterState));
    addRule(new ExitSubStatementRule(this, converterState));
    addRule(new ExitFunctionStatementRule(this, converterState));
    
    addRule(new OnErrorStatementRule(this, converterState));    
    addRule(new GoToLabelRule(this, converterState));    
    addRule(new FileStatementRule(this, converterState));        
    addRule(new EndStatementRule(this, converterState));    
    addRule(new GoToStatementRule(this, converterState));
    addRule(new WithStatementRule(this, converterState));    
    
    //identifier rule
    addRule(new IdentifierRule(this, converterState));      
  }
  
  /**
   * Fügt der Map eine Regel hinzu.
   * @param r Die Regel.
   */
  private void addRule(ConverterRule r) {
  	// Integer keys compare by value, so the lookups in applyRule find this entry with a fresh
  	// Integer of the same number. A second rule with the same type number replaces the first,
  	// which then can no longer be reached.
  	mRules.put(new Integer(r.getRuleType()), r);    
  }
  
  /**
   * Wendet für den Startknoten des ASTs die passende Regel an.
   * @param root Der Startknoten.
   * @param codeElement Regult des gesamten VBScripts.
   * @throws ConverterException Die Exception, die von der Methode applyRule der Regel geschmissen wird.
   */
  public void applyRuleForStart(ArisVBTree root, ComplexResultCodeElement codeElement) throws ConverterException{
    // The root's result goes to appendElement exactly as returned, so an unmapped root node type
    // or a failure suppressed by bIgnoreErrors passes null there.
    codeElement.appendElement(applyRule(root));        
  }
  
  /**
   * Wendet auf jeden AST-Knoten die passende Regel an.
   * @param ast Der AST Knoten für den Rule Anwendung findet.
   * @return Rückgabewert der Regel an.
   * @throws ConverterException Die Exception, die von der Methode applyRule der Regel geschmissen wird.
   */
  public ResultCodeElement applyRule(ArisVBTree ast) throws ConverterException {
  	// rule stays null only when the map has no entry for the chosen key; the default branch
  	// returns before it is ever read.
  	ConverterRule rule = null;
  	
    // A null node is an error even when bIgnoreErrors is set, because this check runs before the
    // try block.
    if (ast == null) {
      throw new ConverterException("null node");
    }

    // maps the tree node type to the type of the rule that handles it
    switch (ast.getTreeNodeType()) {
      // Node type 1 is the only case whose rule key equals the node type; the others translate,
      // for example node type 10 fetches the rule registered under key 4. The 48 node types listed
      // map to 48 distinct keys, so no rule is reached from two node types.
      case 1:
        rule = (ConverterRule)mRules.get(new Integer(1));
      break;
      case 10:
        rule = (ConverterRule)mRules.get(new Integer(4));
      break;
      case 11:
        rule = (ConverterRule)mRules.get(new Integer(5));
      break;
      case 12:
        rule = (ConverterRule)mRules.get(new Integer(7));
      break;
      case 15:
        rule = (ConverterRule)mRules.get(new Integer(9));
      break;
      case 17:
        rule = (ConverterRule)mRules.get(new Integer(8));
      break;
      case 26:
        rule = (ConverterRule)mRules.get(new Integer(10));
      break;
      case 28:
        rule = (ConverterRule)mRules.get(new Integer(33));
      break;
      case 30:
        rule = (ConverterRule)mRules.get(new Integer(6));
      break;
      case 36:
        rule = (ConverterRule)mRules.get(new Integer(11));
      break;
      // Neighbouring node types do not map to neighbouring keys: 40 goes to 41, 41 to 12 and 42 to
      // 40, so each case must be read on its own when adding or changing a node type.
      case 40:
        rule = (ConverterRule)mRules.get(new Integer(41));
      break;
      case 41:
        rule = (ConverterRule)mRules.get(new Integer(12));
      break;
      case 42:
        rule = (ConverterRule)mRules.get(new Integer(40));
      break;
      case 43:
        rule = (ConverterRule)mRules.get(new Integer(48));
      break;
      case 44:
        rule = (ConverterRule)mRules.get(new Integer(58));
      break;
      case 50:
        rule = (ConverterRule)mRules.get(new Integer(42));
      break;
      case 53:
        rule = (ConverterRule)mRules.get(new Integer(49));
      break;
      case 55:
        rule = (ConverterRule)mRules.get(new Integer(43));
      break;
      case 57:
        rule = (ConverterRule)mRules.get(new Integer(52));
      break;
      case 60:
        rule = (ConverterRule)mRules.get(new Integer(46));
      break;
      case 61:
        rule = (ConverterRule)mRules.get(new Integer(55));
      break;
      case 62:
        rule = (ConverterRule)mRules.get(new Integer(45));
      break;
      case 63:
        rule = (ConverterRule)mRules.get(new Integer(54));
      break;
      case 64:
        rule = (ConverterRule)mRules.get(new Integer(44));
      break;
      case 68:
        rule = (ConverterRule)mRules.get(new Integer(53));
      break;
      case 69:
        rule = (ConverterRule)mRules.get(new Integer(47));
      break;
      case 73:
        rule = (ConverterRule)mRules.get(new Integer(50));
      break;
      case 74:
        rule = (ConverterRule)mRules.get(new Integer(51));
      break;
      case 80:
        rule = (ConverterRule)mRules.get(new Integer(56));
      break;
      case 81:
        rule = (ConverterRule)mRules.get(new Integer(57));
      break;
      case 82:
        rule = (ConverterRule)mRules.get(new Integer(60));
      break;
      case 83:
        rule = (ConverterRule)mRules.get(new Integer(59));
      break;
      case 84:
        rule = (ConverterRule)mRules.get(new Integer(61));
      break;
      case 85:
        rule = (ConverterRule)mRules.get(new Integer(62));
      break;
      case 90:
        rule = (ConverterRule)mRules.get(new Integer(2));
      break;
      case 91:
        rule = (ConverterRule)mRules.get(new Integer(3));
      break;
      // Node types 200 to 220 cover keys 20 to 31, one each; 202 to 209 and 216 are not listed and
      // reach the default branch.
      case 200:
        rule = (ConverterRule)mRules.get(new Integer(20));
      break;
      case 201:
        rule = (ConverterRule)mRules.get(new Integer(21));
      break;
      case 210:
        rule = (ConverterRule)mRules.get(new Integer(25));
      break;
      case 211:
        rule = (ConverterRule)mRules.get(new Integer(24));
      break;
      case 212:
        rule = (ConverterRule)mRules.get(new Integer(22));
      break;
      case 213:
        rule = (ConverterRule)mRules.get(new Integer(29));
      break;
      case 214:
        rule = (ConverterRule)mRules.get(new Integer(23));
      break;
      case 215:
        rule = (ConverterRule)mRules.get(new Integer(28));
      break;
      case 217:
        rule = (ConverterRule)mRules.get(new Integer(26));
      break;
      case 218:
        rule = (ConverterRule)mRules.get(new Integer(27));
      break;
      case 219:
        rule = (ConverterRule)mRules.get(new Integer(30));
      break;
      case 220:
        rule = (ConverterRule)mRules.get(new Integer(31));
      break;
      // Any node type not listed, for example 2 or 16, returns null at once without touching the
      // map or bIgnoreErrors, so callers of applyRule have to accept a null result.
      default:
        return null;
    }

    // Only ConverterException is caught here; runtime exceptions thrown by a rule pass through
    // untouched whatever bIgnoreErrors says.
    try {
    	// mRules.get returns null when no registered rule reported the requested key, for example
    	// if no rule's getRuleType is 33 when node type 28 arrives; that case also yields null
    	// rather than an exception.
    	if(rule != null){
    		return rule.applyRule(ast);
    	}  
    	else{
    		return null;
    	}
    }
    catch (ConverterException ex) {
      // With bIgnoreErrors true, a failing rule prints its stack trace and its node contributes
      // null, so conversion of the surrounding tree can go on; with the default false the
      // exception reaches the caller.
      if (bIgnoreErrors) {
        ex.printStackTrace();
        return null;
      }
      else {
        // The caught exception is rethrown as the same object, keeping its message and cause for
        // the caller's ConverterException handling.
        throw ex;
      }
    }    
  }
  
  /**
   * Führt eine Datentyp-Evaluierung durch.
   * @param arrayNode Wird der übergeben, evaluiert der TypeEvaluator auf einen Array-Datentyp.
   * @param typeNode Der Typknoten für die Evaluierung.
   * @return Der evaluierte Datentyp.
   * @throws ConverterException Die Exception die vom TypeEvaluator geschmissen wird.
   */
  public DataType evaluateDataType(ArrayDimsNode arrayNode, TypeInfoNode typeNode) throws ConverterException {
    // arrayNode decides the kind of type: non-null means evaluateArrayType works from both nodes,
    // null means evaluateScalarType works from typeNode alone.
    DataType dataType;
    
    if (arrayNode != null) {
      dataType = typeEvaluator.evaluateArrayType(arrayNode, typeNode);
    }
    else {
      // typeNode is passed on as given; what a null typeNode means is left to the TypeEvaluator.
      dataType = typeEvaluator.evaluateScalarType(typeNode);
    }
    return dataType;        
  }
  
  /**
   * Retourniert eine Instanz des TypeEvaluators.
   * @return Der TypeEvaluator.
   */
  public TypeEvaluator getTypeEvaluator() { 
    // Returns the single evaluator created in the constructor; every call yields the same
    // instance.
    return typeEvaluator;
  }
  
  /**
   * Retourniert eine Instanz des CallByReferenceEvaluators.
   * @return Der CallByReferenceEvaluator.
   */
  public CallByReferenceEvaluator getCallByReferenceEvaluator() { 
    // Same instance on every call, created once in the constructor with this registry and the
    // shared state.
    return this.callByReferenceEvaluator;
  }  

  /**
   * Führt das Special handling für OLE-Parameter durch! (UNVOLLENDET)
   * @param ssmr Dei Holder mit den Daten des Special Handlings.
   * @return Das Resultat des Speial Handlings.
   */
  public ResultCodeElement performSpecialHandling(SpecialHandlingMappingResult ssmr) {      
      return null;
  }
}

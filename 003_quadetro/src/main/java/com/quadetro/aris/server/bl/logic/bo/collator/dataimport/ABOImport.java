/*
 * Drives the SAX parse of a business-objects XML file and hands each parse event to an import
 * action chosen by the constructor: the full action when a user ID is given, the value action
 * otherwise. The root BO element is handled here: its handler checks version and mode against the
 * chosen action, copies header attributes into the action, and only then lets the action register
 * handlers for the child elements. Every start tag must map to a registered handler, otherwise
 * parsing stops with an error. load runs the action's beforeLoad, progress setup, the parse and
 * afterLoad in that order, maps failures to numbered ABOImportException codes and always ends with
 * the action's lastOperation; destroy should be the last call.
 */
package com.quadetro.aris.server.bl.logic.bo.collator.dataimport;

import com.quadetro.aris.cltech.common.core.boimport.eCMStrategy;
import com.quadetro.aris.common.IWritableProgressWithResult;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.fullimport.ABOFullImportAction;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.valueimport.ABOValueImportAction;
import com.quadetro.aris.server.bl.logic.bo.helper.ABOProgressState;
import com.quadetro.aris.server.bl.logic.bo.helper.IBOOut;
import com.quadetro.aris.server.bl.logic.bo.xml.ABOSax;
import com.quadetro.aris.server.bl.logic.boimport.IBOImportProject;
import com.quadetro.aris.server.common.ATimeHelper;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Handler used for parsing and importing BO's from .xml files.
 */
public class ABOImport
    extends ABOSax
    implements IBOXMLImport
{
    /**
     * Set only by the BO handler; endDocument and startElement use it to tell a file without a BO
     * root (code 23) from an unknown tag inside an accepted file (code 2).
     */
    private boolean m_IsStartingTagCorrect;
    /**
     * The action also owns the output and progress objects, so getOut and getProgress both reach
     * them through it.
     */
    private IBOImportAction m_Action;

    /**
     * Maps element local names to handlers; only BO is present until the BO handler runs, after
     * which the action adds its own entries.
     */
    protected ABOImportHandlerManager m_Handlers = new ABOImportHandlerManager();

    /**
     * m_Counter is reset to 0 by initProgress and raised by one on each showProgress call;
     * m_MaxCount stays 0 unless the root carries a NoE attribute.
     */
    protected long m_Counter = 0;
    protected long m_MaxCount = 0;
  
    /**
     * Constructs a full import.
     * 
     * @param projDB the connection to the database.
     * @param userID the userID which runs the import.
     * @param   strategy    the import strategy.
     * @param out for output messages.
     */  
    public ABOImport(IBOImportProject projDB
                    ,IOID userID
                    ,eCMStrategy strategy
                    ,IBOOut out              
                    )
        throws SAXException
             , ABOException
    {
        this.m_Action = new ABOFullImportAction(userID, projDB, strategy, out);
        this.m_IsStartingTagCorrect = false;
        // Both constructors end the same way, so either kind of import starts with exactly one
        // handler, for the BO tag.
        this.addVersionHandler();
    }
  
    /**
     * Constructs a partial import.
     * 
     * @param projDB the connection to the database.
     * @param strategy the import strategy.
     * @param out for output messages.
     */  
    public ABOImport( IBOImportProject projDB
                     ,eCMStrategy strategy
                     ,IBOOut out            
                     )
        throws SAXException
             , ABOException
    {
        this.m_Action = new ABOValueImportAction(projDB, strategy, out);
        this.m_IsStartingTagCorrect = false;
        this.addVersionHandler();
    }

    /**
     * The handler registered here runs when the parser reaches the BO element, not at construction
     * time.
     */
    private void addVersionHandler() {
      try {
        this.m_Handlers.putHandler(ABOImportConst.BO
                          ,new IBOImportHandler()
                           {  public void run(Attributes atts) throws ABOException
                               {
                                 // Only 1.0, 1.04 and 1.05 are accepted; for example Ver="1.03"
                                 // stops the import with code 22 before any attribute is copied
                                 // into the action.
                                 String sTmp = atts.getValue(ABOImportConst.VERSION);
                                 if (    sTmp.equals(ABOImportConst.VERSION_1_0)
                                      || sTmp.equals(ABOImportConst.VERSION_1_04)
                                      || sTmp.equals(ABOImportConst.VERSION_1_05)
                                   )
                                 {
                                   // OK
                                 }
                                 else {
                                   throw new ABOImportException(22L, "");
                                 }

                                 ABOImport.this.getAction().setSource(atts.getValue(ABOImportConst.SOURCE));
                                 ABOImport.this.getAction().setVersion(sTmp);
                                 // A non-numeric count raises NumberFormatException; startElement
                                 // wraps it in a SAXException and load turns it into code 20
                                 // because it is not an ABOImportException.
                                 ABOImport.this.getAction().setNoE(Integer.parseInt(atts.getValue(ABOImportConst.COUNT)));                                

                                 // Only version 1.05 files carry the two dimension attributes,
                                 // stored at indexes 0 and 1.
                                 if (sTmp.equals(ABOImportConst.VERSION_1_05)) {
                                    ABOImport.this.getAction().setDimension(atts.getValue(ABOImportConst.DIMENSION_1), 0);
                                    ABOImport.this.getAction().setDimension(atts.getValue(ABOImportConst.DIMENSION_2), 1);                            
                                 }

                                 // The flag is set before the mode check, so a mode mismatch
                                 // reports code 17 or 18 instead of code 23.
                                 ABOImport.this.m_IsStartingTagCorrect = true;
                                 // Mode="Value" requires the value action (otherwise code 17); any
                                 // other mode requires the full action, so Mode="Full" parsed by
                                 // the partial constructor gives code 18.
                                 if (atts.getValue(ABOImportConst.MODE).equals(ABOImportConst.MODE_VALUE)) {
                                 //  partiellen Import prüfen
                                   if (!(ABOImport.this.getAction() instanceof ABOValueImportAction))
                                     throw new ABOImportException(17L, "");
                                 }
                                 else {
                                // vollständigen Import prüfen
                                   if (!(ABOImport.this.getAction() instanceof ABOFullImportAction))
                                     throw new ABOImportException(18L, "");
                                 }

                                 // Child-element handlers exist only after version and mode have
                                 // passed, so a file that fails those checks never reaches them.
                                 ABOImport.this.getAction().addHandler(ABOImport.this.m_Handlers, atts);                              
                                 // NoE      
                                 sTmp = atts.getValue(ABOImportConst.NOE);
                                 // The optional NoE attribute has the same name as COUNT, so when
                                 // it is present it has already been parsed as an int above and is
                                 // parsed again here as a long.
                                 if (null != sTmp)
                                   ABOImport.this.m_MaxCount = Long.parseLong(sTmp);                                 
                               }
                           }
                         );
      }
      catch (Throwable tt) 
      {
        // rethrow lets any Throwable leave this method without being wrapped or declared.
        throw rethrow(tt);
      }
    }
  
  /**
   * Each call raises the counter shown in progress; once the monitor stops reporting pending, code
   * 21 aborts the parse.
   */
  protected void showProgress() throws ABOImportException {
    m_Counter++;
    this.getProgress().setCounterMsg(m_Counter);
    if (!getProgress().pending())
      throw new ABOImportException(21L, "");

  }

  /* (non-Javadoc)
   * @see org.xml.sax.ContentHandler#startDocument()
   */
  public void startDocument() throws SAXException {
      this.m_Action.startDocument();
  }

  public void endDocument() throws SAXException {
      // Reaching the end without an accepted BO root means the file is not an import file,
      // reported as code 23 inside a SAXException.
      if (!this.m_IsStartingTagCorrect)
        throw new SAXException("", new ABOImportException(23L, ""));

      this.m_Action.endDocument();
      try {
        // The action's endDocument has finished before the store message is shown; a cancel
        // detected here becomes a SAXException that load unwraps back to code 21.
        this.getOut().println("Save and commit");
          this.showProgressMsg(this.getOut().getBundle().getString("BO_IMPORT_ENGINE.StoreDB.PGR"));
      }
      catch (ABOImportException thatt) {
        throw new SAXException(thatt);
      }
  }

  public void startElement(String namespace, String local, String qname,
                           Attributes atts
                          ) throws SAXException {
      // first of all invoke handler.
      this.m_Action.startElement(local, atts);

      // The action has already seen this element, even when no handler exists for the tag and an
      // error follows.
      IBOImportHandler rh = this.m_Handlers.getHandler(local);
      if (rh != null) {
        try {
          rh.run(atts);
        } catch (Exception thatt) {
          // Any handler failure, checked or runtime, is wrapped so load can unwrap it later.
          throw new SAXException(thatt);
        }
        // Without a handler the code below fails: code 2 naming the tag as "<tag>" when the BO
        // root was accepted, otherwise code 23 with the bundle's wrong-format text.
        return;
      }

      // if the document did not begin with "<BO ...", the format is wrong
      if (this.m_IsStartingTagCorrect)
        throw new SAXException(new ABOImportException(2L
                                                     ,"<" + local + ">"
                                                     )
                              );
      else
        throw new SAXException("", new ABOImportException(23L
                                                        ,this.getOut().getBundle().getString("BO_IMPORT_ENGINE.ErrorWrongImportFormat.STR")
                                                        )
                              );
  }
  
  public void endElement(String namespace, String local, String qname) 
  throws SAXException 
  {
      // End tags go only to the action; no handler lookup or tag check happens here.
      this.m_Action.endElement(local);
  }

  public void load(  String filename
                   , boolean validate
                   , IWritableProgressWithResult monitor )
      throws ABOImportException
  {
      // The monitor must be attached to the output first, because initProgress and every progress
      // call read it through getOut.
      this.getOut().setProgress(monitor);
      this.getOut().println(ATimeHelper.getDateAsISO8601(System.currentTimeMillis()));
      this.getOut().println("Import start " + filename);

      try {      
          this.m_Action.beforeLoad();
          this.initProgress();
          this.load(filename, validate);
          this.m_Action.afterLoad();
      } catch ( SAXException thatt ) {
          // An ABOImportException raised inside a handler keeps its own code, for example 21 or
          // 22; any other wrapped cause becomes code 20.
          Exception e1 = thatt.getException();
          if (e1 instanceof ABOImportException)
            throw (ABOImportException) e1;
          else
            throw new ABOImportException(20L, thatt, thatt.getMessage());
      } catch ( ABOImportException thatt ) {
          // Rethrown unchanged so the general catch below does not rewrap it as code 19.
          throw thatt;
      } catch ( Exception thatt ) {          
          throw new ABOImportException(19L, thatt, thatt.getMessage());
      } finally {
          // Runs on success and failure alike, so the action can remove the input file even after
          // an aborted import.
          this.m_Action.lastOperation(filename);
      }
  }

  /**
   * A counter message of -1 is set before parsing; a monitor that is no longer pending stops the
   * import with code 21 before the file is opened.
   */
  private void initProgress() throws ABOImportException{
    this.m_Counter = 0;
    this.getProgress().setPercent(this.m_Action.getPercentStart());
    this.getProgress().setMajorMsg(this.getOut().getBundle().getString("BO_IMPORT_ENGINE.ReadXML.PGR"));
    this.getProgress().setMinorMsg("");
    this.getProgress().setPostFix("");
    this.getProgress().setPostFix("");
    this.getProgress().setCounterMsg(-1);
    if (!this.getProgress().pending())
        throw new ABOImportException(21L, "");
  }

  /**
   * The handler map is set to null here, so no further parse may run on this instance.
   */
  public void destroy() {
      this.m_Handlers.clear();
      this.m_Handlers = null;
      this.m_Action.destroy();
      this.getOut().println("ready");
  }
  
  private void showProgressMsg(String msg) throws ABOImportException {
    getProgress().setMajorMsg(msg);
    getProgress().setMinorMsg("");
    if (!getProgress().pending())
      throw new ABOImportException(21L, "");
  }
  
  public IBOOut getOut() {
      return m_Action.getOut();
  }
  
  public ABOProgressState getProgress() {
      return getOut().getProgress();
  }

  private IBOImportAction getAction() {
      return this.m_Action;
  }

  // rethrows any throwable without wrapping it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // At the call site T is inferred as RuntimeException, so a checked exception passes through
      // unchecked; the declared return type lets callers write throw rethrow(tt).
      throw (T) thrown;
  }
}

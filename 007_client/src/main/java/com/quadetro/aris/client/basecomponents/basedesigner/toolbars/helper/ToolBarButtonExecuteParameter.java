package com.quadetro.aris.client.basecomponents.basedesigner.toolbars.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarButtonExecuteParameter;
import com.quadetro.aris.common.ADebug;

/**
 * Parameter für die Ausführung einer ToolBarAction.
 */
public final class ToolBarButtonExecuteParameter implements IToolBarButtonExecuteParameter 
{
  /**
   * Both references are final and set only in the constructor, so getDesignerComponent and
   * getEvent return the same objects for the whole lifetime of this parameter.
   */
  private final DesignerComponent m_designerComponent;
  private final ToolBarSelectEvent m_event;
  
  /**
   * Erzeugt eine neue Instanz der Klasse ToolBarButtonExecuteParameter.
   * 
   * @param p_designerComponent
   *          Enthält den Designer, für den die Aktion ausgeführt wird. <br>
   *          Darf <i>nicht</i> <b>null</b> sein.
   * @param p_event
   *          Enthält das Ereignis für die Ausführung der auszuführenden Aktion. <br>
   *          Darf <i>nicht</i> <b>null</b> sein.
   */
  public ToolBarButtonExecuteParameter(DesignerComponent p_designerComponent, ToolBarSelectEvent p_event) 
  {
    // The checks run before the fields are assigned. The getters hand out whatever was passed here
    // without checking again.
    ADebug.Assert(p_designerComponent != null, "Parameter \"p_designerComponent\" darf nicht null sein!");
    ADebug.Assert(p_event != null, "Parameter \"p_event\" darf nicht null sein!");
    
    this.m_designerComponent = p_designerComponent;
    this.m_event = p_event;
  }
  
  /**
   * Liefert den Designer, für den die Aktion ausgeführt wird. <br>
   * Liefert <b>null</b>, wenn dieser nicht gesetzt wurde.
   * 
   * @return
   *         Der Designer, für den die Aktion ausgeführt wird.
   */
  public final DesignerComponent getDesignerComponent() 
  {
    return this.m_designerComponent;
  }
  
  /**
   * Liefert das Ereignis für die Ausführung der auszuführenden Aktion. <br>
   * Liefert <b>null</b>, wenn das Ereignis nicht gesetzt ist.
   * 
   * @return
   *         Das Ereignis für die Ausführung der auszuführenden Aktion.
   */
  public final ToolBarSelectEvent getEvent() 
  {
    return this.m_event;
  }
}

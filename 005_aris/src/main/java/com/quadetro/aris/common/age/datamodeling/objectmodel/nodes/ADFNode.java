package com.quadetro.aris.common.age.datamodeling.objectmodel.nodes;

import com.quadetro.aris.common.age.datamodeling.drawing.ADFDDrawingFactory;
import com.quadetro.aris.common.age.datamodeling.objectmodel.AAbstractDesignerDataFlowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFDesignerDataFlowModel.AQuaDrupel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElement;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADataFlowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.visitors.IDFElementVisitor;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.namespace.QName;

public abstract class ADFNode extends ADFElement {

  /**
   * Full path of QNames; the last element is this node's own technical name. It is null when the
   * node was built with a null name.
   */
  List<QName> m_technicalName = null;
  
  public PropertyChangeSupport getPropertyChangeSupport()
  {
    return m_propertyChangeSupport;
  }

  protected PropertyChangeSupport m_propertyChangeSupport = null;
  
  private AGraphicsBrush m_brush = null;
  private Dimension m_preferedSize = null;
  private AQuaDrupel<BufferedImage, BufferedImage, BufferedImage, String> m_imageCache;

  ADFNode(ADataFlowModel model, List<QName> name, Rectangle boundingRect) {
    super(model, boundingRect);
    m_technicalName = name;
  }
  
  ADFNode(AAbstractDesignerDataFlowModel model, QName name, Rectangle boundingRect) {
    super(model, boundingRect);
    if (name == null)
    {
      m_technicalName = null;  
    }
    else
    {
      m_technicalName = Collections.singletonList(name);
    }
    
  }
  
  public void setBrush(AGraphicsBrush brush) {
    m_brush = brush;
  }
  
  public AGraphicsBrush getBrush() {
    return m_brush;
  }
  
  /**
   * Assumes a non-empty path when one is set.
   */
  public QName getTechnicalName() {
    if (m_technicalName != null) {
      return m_technicalName.get(m_technicalName.size() - 1);
    }
    return null;
  }

  public List<QName> getPath()
  {
    return m_technicalName;
  }
  

  public void setPreferedSize(Dimension size)
  {
    m_preferedSize = size;
  }

  /**
   * Nodes can give a minimal size in which they can exist on the screen.
   * Therefore the minimal size has to be a fixed constant.
   * So the user has to provide that in order to keep a consistent model.
   *
   * getPreferedSize can differ depending on several factors.
   * @return min size in pixel
   */
  public abstract Dimension getMinimalSize();

  /**
   * preferred size can differ depending on several factors. typically it will be greater than or equal to the
   * minimal size see getMinimalSize.
   */
  public Dimension getPreferedSize(){
    // The result is never smaller than getMinimalSize in either dimension. Example: preferred
    // 100x20 and minimum 80x30 give 100x30. A new Dimension is returned, so changing it does not
    // alter the stored preferred size.
    Dimension prefSize;
    if (m_preferedSize == null){
      prefSize = getPreferedSizeImpl();
    }
    else{
      prefSize = m_preferedSize;
    }
    Dimension min = getMinimalSize();
    return new Dimension(Math.max(min.width, prefSize.width), Math.max(min.height, prefSize.height));
  }

  /**
   * subclasses can override this. if no preferece is given the minimal size is used.
   */
  protected Dimension getPreferedSizeImpl(){
    return getMinimalSize();
  }

  /**
   * (re) calculate the layout of the graph
   * layoutIt sets node by node its own position and sizes
   *
   * this will call calculateLayout on the parent and in turn
   * the parent tells all its children where they belong.
   * @param position
   */
  public void layout(Point position){
    Rectangle boundingRect = getBoundingRect();
    layout(position, boundingRect.getSize());
  }

  public void layout(Rectangle rect){
    layout(rect.getLocation(), rect.getSize());
  }

  /**
   * Two phases: calculateLayout only fills the work list, and bounds are applied after it returns.
   * No node's bounds change while the layout is still being calculated. Each application is
   * clamped to the minimal size and fires BOUNDING_RECT.
   */
  void layout(Point pos, Dimension boundingSize){
    ArrayList<APair<ADFNode, Rectangle>> workList = new ArrayList<>();
    calculateLayout(new Rectangle(pos, boundingSize), workList);
    // set the layout of all new nodeViews mentioned in the workList
    for (APair<ADFNode, Rectangle> nextPair : workList){
      nextPair.getFirst().setBoundingRect(nextPair.getSecond());
    }
  }

  /** asks all children where they are and returns a rectangle where the node lies.
   * boundingBox can be lesser than getMinimalSize().
   * in this case it definitely has to include the offset, to enable even scrolled
   * properties to have correct layouting relative to the correct parent.
   * @param boundingBox the outer bounds of this node. it is a hint to children, because
   *              children want to refine boundingRect. it has to be the one in which layouting is
   *              calculated.
   * @return the new bounding rect for this node as computed
   */
  public Rectangle calculateLayout(Rectangle boundingBox, ArrayList<APair<ADFNode, Rectangle>> workList)
  {
    Rectangle innerRect = ADFDDrawingFactory.layoutIt(this, boundingBox, workList);
    return innerRect;
  }

  @Override
  public void accept(IDFElementVisitor visitor) {
    visitor.visit(this);
  }

  public abstract ArrayList<ADFNode> getDependantChildren();

  public void setBoundingRect(Rectangle boundingRect)
  {
    // Each side is raised to the minimal size, never lowered. Example: 50x40 with minimum 80x30 is
    // stored as 80x40.
    Dimension min = getMinimalSize();
    Dimension max = new Dimension(Math.max(boundingRect.width, min.width), Math.max(boundingRect.height, min.height));
    m_boundingRect = new Rectangle(boundingRect.getLocation(), max);
    // Listeners get a copy, so changing the event value cannot alter m_boundingRect. The old value
    // is null, so PropertyChangeSupport always fires.
    Rectangle copy = new Rectangle(m_boundingRect);
    firePropertyChange(BOUNDING_RECT, null, copy);
  }

  public boolean isMoveable()
  {
    return true;
  }

  public boolean isResizeableByUser()
  {
    return true;
  }

  /**
   * should only be called by an layout algorithm.
   * put position and size of this node via parameter back to this node. but respects min sizes!
   */
  public void changeNodeForLayout(Rectangle server)
  {
    layout(server.getLocation(), server.getSize());
  }

  public String getDisplayName()
  {
    return getModel().getDisplayName(this);
  }

  public void addPropertyChangeListener(PropertyChangeListener listener) {
    if (m_propertyChangeSupport == null){
      m_propertyChangeSupport = new PropertyChangeSupport(this);
    }
    m_propertyChangeSupport.addPropertyChangeListener(listener);
  }

  /**
   * Does nothing until a listener has been added, unless a subclass created the support eagerly.
   */
  public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
    if(m_propertyChangeSupport != null)
    {
      m_propertyChangeSupport.firePropertyChange(propertyName, oldValue, newValue);
    }
  }

  /**
   * When propagating, every ancestor reachable through INodeWithParent has its cache cleared,
   * ending at the first node that is not an INodeWithParent. getParent must then be non-null.
   */
  public void setImageCache(
    AQuaDrupel<BufferedImage, BufferedImage, BufferedImage, String> imageCache, boolean propagateInvalidateUpwardsToParents)
  {
    m_imageCache = imageCache;
    // invalidate parents
    if(this instanceof INodeWithParent && propagateInvalidateUpwardsToParents)
    {
      ((INodeWithParent)this).getParent().setImageCache(null, propagateInvalidateUpwardsToParents);
    }
  }

  public AQuaDrupel<BufferedImage, BufferedImage, BufferedImage, String> getImageCache()
  {
    return m_imageCache;
  }

  public final static String BOUNDING_RECT = "boundingrect";

  @Override
  public void setVisible(boolean visible)
  {
    super.setVisible(visible);
    // Old and new values are both null, so the event always fires, even when visibility did not
    // change.
    firePropertyChange("visible", null, null);
  }
}

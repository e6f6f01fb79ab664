package com.quadetro.graphlayout.adapted.graph.extradata;

import com.quadetro.graphlayout.adapted.graph.primitives.Node;
import com.quadetro.graphlayout.adapted.math.Vector2D;

import java.awt.Rectangle;

/**
 * Contains all relevant data for physical layout algorithms. <br>
 * */
public class NodeDataPhysics {
	
  /** Location (center) of the node as used within physical layout algorithms*/
  private Vector2D m_position;

  /** Charge of the node as used within physical layout algorithms*/
  private float m_charge;

  /** Parent node */
	private Node m_parent;
  
	/**
	 * Creates a new {@link NodeDataPhysics} instance.
	 * <br>
	 */
	public NodeDataPhysics(Node parent)
	{
    // The parent must be non-null and already carry method data, because both are read
    // immediately.
    m_parent = parent;
    if (m_parent.method().isPrimary())
      m_charge = 4;
    else
      m_charge = 4;
		
		// Initialize data from given parent
		m_position = new Vector2D(parent.geometry().getPosition());
		// The position is stored as the center: top-left plus half the width and height. For
		// example, top-left (10,20) with size 40x30 gives (30,35). It is computed once here, so
		// later geometry changes are not reflected.
		m_position.add(new Vector2D((float) (parent.geometry().getWidth() / 2.0), (float) (parent.geometry().getHeight() / 2.0)));
	}
	
	// ************************************************************
	
	/**
   * @return the position
	 */
	public Vector2D getLocation() {
		// This returns the stored vector itself, so changing it moves the node for every later
		// physics read.
		return m_position;
	}

	/**
   * Sets the new location of the node as used within physical layout algorithms
   * @param position the position to set
	 */
  public void setLocation(Vector2D position) {
    m_position = position;
  }

  /**
   * Use location from physical layout for {@link NodeDataGeometry}<br>
   * (location becomes center of bounding box)
   */
  public void transferLocation() {
    Rectangle aabb = m_parent.geometry().getBoundingBox();
    // Rounded to the nearest int, with halves going up.
    aabb.x = Math.round(m_position.getX() - (float) (m_parent.geometry().getWidth() / 2.0));
    aabb.y = Math.round(m_position.getY() - (float) (m_parent.geometry().getHeight() / 2.0));
  }

  /**
   * @param charge The charge to set.
   */
  public void setCharge(float charge) {
    m_charge = charge;
  }

  /**
   * @return Returns the charge.
   */
  public float getCharge() {
    return m_charge;
  }
}

/*
 * Swing spinner with a read-only mode, left-aligned editor text and an optional linked label.
 * Read-only works by disabling the component, and the editor each model gets is created through
 * createEditor, where the text field's alignment is changed. setLabel links the label to this
 * spinner and stores it for getLabel.
 */
package com.quadetro.framework.gui;

import com.quadetro.kernel.interfaces.modules.framework.guiframework.ILabel;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ISpinner;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JComponent;
import javax.swing.JSpinner;
import javax.swing.SpinnerModel;
import javax.swing.SwingConstants;

/**
 * Implementation for the Spinner
 */
@SuppressWarnings("serial")
public class ASpinner extends JSpinner implements IHasReadOnlyState, ISpinner
{
   /**
    * Read-only flag; true also means the spinner is disabled.
    */
   private boolean m_readOnly = false;
   /**
    * Label set through setLabel; null until one is set.
    */
   private ILabel m_label;

   /**
    * Creates a Spinner with a SpinnerModel
    *
    * @param model the associated model
    */
   public ASpinner(SpinnerModel model)
   {
      super(model);
   }

   /**
    * Creates a Spinner with a default number model
    */
   public ASpinner()
   {
      super();
   }

   @Override
   public boolean isReadOnly()
   {
      return m_readOnly;
   }

   @Override
   public void setReadOnly(boolean readOnly)
   {
      // The flag is stored first, because setEnabled uses isReadOnly to get its value.
      m_readOnly = readOnly;
      setEnabled(!isReadOnly());
   }

   @Override
   protected JComponent createEditor(SpinnerModel model)
   {
      // Only the standard DefaultEditor subclasses have a text field that can be aligned; custom
      // editors are returned as they are.
      JComponent editor = super.createEditor(model);
      if (editor instanceof JSpinner.DefaultEditor)
      {
         JSpinner.DefaultEditor d = (DefaultEditor) editor;
         d.getTextField().setHorizontalAlignment(SwingConstants.LEFT);
      }
      return editor;
   }

   @Override
   public Component getAWTComponent()
   {
      return this;
   }

   @Override
   public Container getAWTContainer()
   {
      return this;
   }

   @Override
   public JComponent getJComponent()
   {
      return this;
   }

   /*
    * (non-Javadoc) @see com.quadetro.kernel.interfaces.modules.framework.guiframework.ISpinner#getSpinnerModel()
    */
   @Override
   public SpinnerModel getSpinnerModel()
   {
      return getModel();
   }

   /*
    * (non-Javadoc) @see
    * com.quadetro.kernel.interfaces.modules.framework.guiframework.ISpinner#setSpinnerModel(javax.swing.SpinnerModel)
    */
   @Override
   public void setSpinnerModel(SpinnerModel model)
   {
      setModel(model);
   }

   @Override
   public ILabel getLabel()
   {
      return m_label;
   }

   @Override
   public void setLabel(ILabel label)
   {
      // The label is linked before it is stored, so a null label throws before m_label changes.
      label.setLabelFor(this);
      m_label = label;
   }
}

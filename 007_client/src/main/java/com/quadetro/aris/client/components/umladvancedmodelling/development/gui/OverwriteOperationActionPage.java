package com.quadetro.aris.client.components.umladvancedmodelling.development.gui;

import com.quadetro.aris.client.components.umladvancedmodelling.UmlAdvModellingComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifierFeaturingOperations;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralizableElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlParameter;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlVisibilityKind;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AList;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Lists the operations the classifier inherits from its parents and does not override yet; the
 * selected ones are overridden by copies in the classifier. Private, static and leaf operations
 * cannot be overridden and are not offered.
 */
public class OverwriteOperationActionPage extends ADefaultPage {
    private final UmlAdvModellingComponent m_component;
    private final IUmlClassifierFeaturingOperations m_classifier;
    private final Vector<IUmlOperation> m_vecOperations = new Vector<IUmlOperation>();
    private final ALayoutablePanel m_mainPane = new ALayoutablePanel();
    private final AList m_listOperations;
    private final AButton m_buttonOverwrite;

    public OverwriteOperationActionPage(UmlAdvModellingComponent component, IUmlClassifierFeaturingOperations classifier) {
        m_component = component;
        m_classifier = classifier;
        initData();
        m_listOperations = new AList(m_vecOperations);
        m_buttonOverwrite = new AButton(m_component.getResourceBundle().getString("UMLOVERWRITEOPERATIONDLG_OVERWRITE.BTN"));
        m_buttonOverwrite.setEnabled(false);
        m_mainPane.add(new ALabel(m_component.getResourceBundle().getString("UMLOVERWRITEOPERATIONDLG_OPERATIONS.DBI")), AResizing.HORIZONTAL);
        m_mainPane.add(new AScrollPane(m_listOperations), AResizing.BOTH);
        m_mainPane.add(m_buttonOverwrite, AResizing.HORIZONTAL);
        m_listOperations.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                m_buttonOverwrite.setEnabled(m_listOperations.getSelectedIndices().length > 0);
            }
        });
        m_buttonOverwrite.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                overwriteSelectedOperations();
            }
        });
    }

    public String getHelpId() {
        return null; // no help page
    }

    public ADialogPageSize getPreferredSize() {
        return ADialogPageSize.LARGE;
    }

    public APanel getGuiPanel() {
        return m_mainPane;
    }

    /**
     * The overridable operations of all parents, each signature once.
     */
    private void initData() {
        m_vecOperations.clear();
        for (IUmlGeneralizableElement parent : ((IUmlGeneralizableElement) m_classifier).getAllParents()) {
            if (!(parent instanceof IUmlClassifierFeaturingOperations)) {
                continue;
            }
            for (IUmlOperation operation : ((IUmlClassifierFeaturingOperations) parent).getOperations()) {
                if (operation.getVisibility() != UmlVisibilityKind.PRIVATE && !operation.isStatic() && !operation.isLeaf()
                        && !containsSignature(m_classifier.getOperations(), operation) && !containsSignature(m_vecOperations, operation)) {
                    m_vecOperations.add(operation);
                }
            }
        }
    }

    private static boolean containsSignature(List<IUmlOperation> operations, IUmlOperation operation) {
        for (IUmlOperation existing : operations) {
            if (existing.hasSameSignature(operation)) {
                return true;
            }
        }
        return false;
    }

    private void overwriteSelectedOperations() {
        m_classifier.getRuntimeEnvironment().getElementFactory().setCreateContext(m_classifier);
        for (int index : m_listOperations.getSelectedIndices()) {
            m_classifier.addFeature(copyOperation(m_vecOperations.get(index)));
        }
        if (m_component.saveAfterAction()) {
            List<IUmlClassifierFeaturingOperations> changed = new ArrayList<IUmlClassifierFeaturingOperations>(1);
            changed.add(m_classifier);
            try {
                m_component.getUmlArisDesignerComponent().saveUmlElements(changed);
            } catch (UmlDesignerException ex) {
                JOptionPane.showMessageDialog(null, ex.getLocalizedMessage(), null, JOptionPane.ERROR_MESSAGE);
            }
        }
        initData();
        m_listOperations.setListData(m_vecOperations);
    }

    /**
     * A concrete copy of the inherited operation with the same signature.
     */
    private IUmlOperation copyOperation(IUmlOperation operation) {
        IUmlOperation newOp = m_classifier.getRuntimeEnvironment().getElementFactory().createOperation(operation.getName(), null);
        newOp.setAbstract(false);
        newOp.setCallConcurrency(operation.getCallConcurrency());
        newOp.setQuery(operation.isQuery());
        newOp.setVisibility(operation.getVisibility());
        for (Object param : operation.getParameters()) {
            IUmlParameter oldParam = (IUmlParameter) param;
            IUmlParameter newParam = m_classifier.getRuntimeEnvironment().getElementFactory().createParameter(oldParam.getName(), null);
            newParam.setDirection(oldParam.getDirection());
            newParam.setMultiplicity(oldParam.getMultiplicity());
            newParam.setType(oldParam.getType());
            newParam.setDefaultValue(oldParam.getDefaultValue());
            newOp.addParameter(newParam);
        }
        return newOp;
    }
}

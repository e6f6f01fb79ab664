/*
 * Keeps a collection of symbols and makes them act as one selection group. One shared item
 * listener is attached to each added symbol; when it hears SELECTED it deselects every other
 * symbol, then passes the event on to the model's own item listeners. DESELECTED events are passed
 * on unchanged, so model listeners see every selection change of every symbol. Selection is always
 * changed through the symbols themselves, so these events follow from the model's own setters too.
 */
package com.quadetro.framework.guiframework.defaults;

import com.quadetro.annotations.External;
import com.quadetro.kernel.interfaces.modules.framework.models.ISymbol;
import com.quadetro.kernel.interfaces.modules.framework.models.ISymbolBarModel;

import java.awt.ItemSelectable;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Collection;

@External
public class ADefaultSymbolBarModel implements ISymbolBarModel, ItemSelectable {

  private ArrayList<ItemListener> m_modelListeners = new ArrayList<ItemListener>();
  protected Collection<ISymbol> m_symbols;
  private ItemListener m_symbolsListener;

  public ADefaultSymbolBarModel() {
    m_symbols = new ArrayList<ISymbol>();

    // A single instance is shared by all symbols, so removeSymbolBarModelElement can detach it by
    // identity.
    m_symbolsListener = new ItemListener() {

      public void itemStateChanged(ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED) {
          // Deselecting the others fires their DESELECTED events back into this listener and
          // forwards them first. With A selected and B then selected, model listeners receive A's
          // DESELECTED before B's SELECTED.
          for (ISymbol symbol : m_symbols) {
            if (symbol != evt.getSource()) {
              symbol.setSelected(false);
            }
          }

          forwardItemEvent(evt);
        } else if (evt.getStateChange() == ItemEvent.DESELECTED) {
          forwardItemEvent(evt);
        }
      }
    };
  }

  public void addSymbolBarModelElement(ISymbol oModel) {
    if (oModel != null) {
      m_symbols.add(oModel);

      oModel.addItemListener(m_symbolsListener);
    }
  }

  public ISymbol getSelectedModelElement() {
    // Returns the first selected symbol in insertion order, or null when none is selected.
    for (ISymbol symbol : m_symbols) {
      if (symbol.isSelected()) {
        return symbol;
      }
    }
    return null;
  }

  public ISymbol[] getSymbolBarModelElements() {
    return m_symbols.toArray(new ISymbol[m_symbols.size()]);
  }

  public void removeSymbolBarModelElement(ISymbol oModel) {
    oModel.removeItemListener(m_symbolsListener);

    m_symbols.remove(oModel);
  }

  public void setSelectedModelElement(ISymbol symbol) {
    // A null argument clears the selection, and each deselected symbol's event is forwarded; a
    // symbol not in the collection is ignored.
    if (symbol == null) {
      for (ISymbol other : m_symbols) {
        if (other.isSelected()) {
          other.setSelected(false);
        }
      }
    } else if (m_symbols.contains(symbol)) {
      // Selecting goes through the symbol, whose event reaches the shared listener, which then
      // deselects the rest.
      symbol.setSelected(true);
    }
  }

  public Object[] getSelectedObjects() {
    ISymbol selected = getSelectedModelElement();

    return (selected == null) ? new Object[0]
                              : new Object[] {selected};
  }

  public void addItemListener(ItemListener l) {
    if (!m_modelListeners.contains(l)) {
      m_modelListeners.add(l);
    }
  }

  public void removeItemListener(ItemListener l) {
    m_modelListeners.remove(l);
  }

  public ItemListener[] getItemListeners() {
    return m_modelListeners.toArray(
      new ItemListener[m_modelListeners.size()]
    );
  }

  private void forwardItemEvent(ItemEvent evt) {
    // The original event is passed on, so its source is the symbol, not this model.
    for (ItemListener listener : m_modelListeners) {
      listener.itemStateChanged(evt);
    }
  }

}

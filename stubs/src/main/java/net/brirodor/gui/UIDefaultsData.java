// Stand-in for the framework's net.brirodor.gui.UIDefaultsData.
package net.brirodor.gui;

import java.awt.Color;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.swing.UIDefaults;
import javax.swing.plaf.metal.MetalLookAndFeel;

/**
 * UI default values by key, of the types {@link ThemeData#formatWrapped(Object)} has a form for.
 */
public class UIDefaultsData
{
    private final Map<String, Object> mValues = new TreeMap<String, Object>();
    /**
     * The look and feel a skin names; MetalThemeData saves and loads it with the theme.
     */
    String mTarget;

    /**
     * @param pbStandard true to fill it with the standard Metal entries, false to start empty.
     */
    public UIDefaultsData(final boolean pbStandard)
    {
        if (pbStandard)
            loadFrom(new MetalLookAndFeel().getDefaults());
    }

    /**
     * @param pKey the key.
     * @param pValue the value; null removes the key.
     */
    public void set(final String pKey, final Object pValue)
    {
        if (pValue == null)
            mValues.remove(pKey);
        else
            mValues.put(pKey, pValue);
    }

    /**
     * @param pKey the key.
     * @return its value, null for none.
     */
    public Object get(final String pKey)
    {
        return mValues.get(pKey);
    }

    /**
     * @return the keys, sorted.
     */
    public Set<String> getKeySet()
    {
        return mValues.keySet();
    }

    /**
     * @return the number of keys.
     */
    public int getSize()
    {
        return mValues.size();
    }

    /**
     * Removes every entry.
     */
    public void clear()
    {
        mValues.clear();
    }

    /**
     * @param pTarget the look and feel a skin names.
     */
    public void setTarget(final String pTarget)
    {
        mTarget = pTarget;
    }

    /**
     * Takes the entries of the types that have a text form; Metal's gradients, Lists of Float,
     * Float, Color, Color, Color, become {@link ThemeData.Gradient}s.
     *
     * @param pDefaults the defaults to take from.
     */
    public void loadFrom(final UIDefaults pDefaults)
    {
        for (final Enumeration<Object> keys = pDefaults.keys(); keys.hasMoreElements();)
        {
            final Object key = keys.nextElement();
            if (key instanceof String)
            {
                Object value = pDefaults.get(key);
                if (value instanceof List && isGradient((List<?>)value))
                {
                    final List<?> list = (List<?>)value;
                    value = new ThemeData.Gradient((Float)list.get(0), (Float)list.get(1),
                        (Color)list.get(2), (Color)list.get(3), (Color)list.get(4));
                }
                if (ThemeData.formatWrapped(value) != null)
                    mValues.put((String)key, value);
            }
        }
    }

    /**
     * Puts the entries, a gradient in Metal's List form.
     *
     * @param pDefaults the defaults to put into.
     * @param pbReplace true to replace the entries already there, false to add only missing keys.
     */
    public void saveInto(final UIDefaults pDefaults, final boolean pbReplace)
    {
        for (final Map.Entry<String, Object> entry : mValues.entrySet())
        {
            if (pbReplace || !pDefaults.containsKey(entry.getKey()))
            {
                Object value = entry.getValue();
                if (value instanceof ThemeData.Gradient)
                {
                    final ThemeData.Gradient gradient = (ThemeData.Gradient)value;
                    value = Arrays.asList(gradient.fnValue1, gradient.fnValue2, gradient.fColor1,
                        gradient.fColor2, gradient.fColor3);
                }
                pDefaults.put(entry.getKey(), value);
            }
        }
    }

    /**
     * @return the keys whose value is a colour.
     */
    public Set<String> getColorNames()
    {
        return getNames(Color.class);
    }

    /**
     * @return the keys whose value is a gradient.
     */
    public Set<String> getGradientNames()
    {
        return getNames(ThemeData.Gradient.class);
    }

    /**
     * @param pKey the key.
     * @return its colour; null when it holds none.
     */
    public Color getColor(final String pKey)
    {
        final Object value = get(pKey);
        return value instanceof Color ? (Color)value : null;
    }

    /**
     * @param pKey the key.
     * @param pColor the colour; null removes the key.
     */
    public void setColor(final String pKey, final Color pColor)
    {
        set(pKey, pColor);
    }

    /**
     * @param pKey the key.
     * @return its gradient; null when it holds none.
     */
    public ThemeData.Gradient getGradient(final String pKey)
    {
        final Object value = get(pKey);
        return value instanceof ThemeData.Gradient ? (ThemeData.Gradient)value : null;
    }

    /**
     * @param pKey the key.
     * @param pGradient the gradient; null removes the key.
     */
    public void setGradient(final String pKey, final ThemeData.Gradient pGradient)
    {
        set(pKey, pGradient);
    }

    /**
     * @return a copy of the keys whose value is of the type, so that callers may set values while
     *     they go through it.
     */
    private Set<String> getNames(final Class<?> pType)
    {
        final Set<String> result = new TreeSet<String>();
        for (final Map.Entry<String, Object> entry : mValues.entrySet())
        {
            if (pType.isInstance(entry.getValue()))
                result.add(entry.getKey());
        }
        return result;
    }

    private static boolean isGradient(final List<?> pList)
    {
        return pList.size() == 5 && pList.get(0) instanceof Float && pList.get(1) instanceof Float
            && pList.get(2) instanceof Color && pList.get(3) instanceof Color && pList.get(4) instanceof Color;
    }
}

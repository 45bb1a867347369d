// Stand-in for constants of the JSON layout library (defaults, validators, type helpers): only the ones this project reads.
package app.json.fields;

import app.value.FieldValue;
import expression.ParseScope;

/**
 * All validators, type helpers and the texture mode here are null, and each default is a new
 * instance built with its no-argument constructor, so code reading this stub gets no real rule or
 * default value.
 */
public final class DefaultValues {

    public static final Object ACTION_LIST_VALIDATOR = null;
    public static final Object ACTION_VALUE_VALIDATOR = null;
    public static final Transition ALTERNATE_TRANSITION_DEFAULT = new Transition();
    public static final Border BORDER_DEFAULT = new Border();
    public static final BorderParser BORDER_VALUE_DEFAULT = new BorderParser();
    public static final FieldValue COLOR_VALUE_DEFAULT = new FieldValue();
    public static final FieldValue CONTENT_VALUE_DEFAULT = new FieldValue();
    public static final Object ENTITY_LIST_D_VALIDATOR = null;
    public static final Object ENTITY_LIST_VALIDATOR = null;
    public static final Object EXTENSION_LIST_VALIDATOR = null;
    public static final ParseScope FLAG_DEFAULT = new ParseScope();
    public static final Object INT_VALIDATOR = null;
    public static final Object ITEM_LIST_VALIDATOR = null;
    public static final Object LIST_ENTRY_VALIDATOR = null;
    public static final Object LIST_FIELD_B_VALIDATOR = null;
    public static final Object LIST_FIELD_C_VALIDATOR = null;
    public static final OffsetValue OFFSET_FIELD_DEFAULT = new OffsetValue();
    public static final OffsetParser OPTIONAL_ENTITY_ALT_DEFAULT = new OffsetParser();
    public static final OffsetParser OPTIONAL_ENTITY_DEFAULT = new OffsetParser();
    public static final Object SCALED_VALUE_VALIDATOR = null;
    public static final Size SIZE_DEFAULT = new Size();
    public static final Object STRING_VALIDATOR = null;
    public static final FieldValue TEXTURE_VALUE_DEFAULT = new FieldValue();
    public static final Object TEXTURE_VALUE_MODE = null;
    public static final Object TEXT_FIELD_VALIDATOR = null;
    public static final Object TOOLTIP_LIST_VALIDATOR = null;
    public static final Transition TRANSITION_DEFAULT = new Transition();
    public static final Object TYPE_LIST_A_VALIDATOR = null;
    public static final Object VALUE_LIST_VALIDATOR = null;
    public static final Object VISIBILITY_ACTION_LIST_VALIDATOR = null;
    public static final ParseScope VISIBILITY_DEFAULT = new ParseScope();
    public static final Object VISIBILITY_TYPE = null;
}

// Stand-in for the layout library's expression resolver interface.
package expressions;

import callbacks.ChangeCallback;
import converters.Converter;
import evaluation.Evaluable;
import fields.FieldType;
import fields.ValueValidator;
import java.util.List;
import parsing.ParseError;
import parsing.ParseScope;
import subscriptions.Subscription;

/**
 * Implementers supply reading, subscription and handling of failed resolution.
 */
public interface ExpressionReader {

    Object read(String expressionKey, String rawExpression, Evaluable evaluable, Converter converter, ValueValidator validator, FieldType fieldType, ParseScope logger);

    Subscription subscribe(String rawExpression, List list, ChangeCallback callback);

    void onResolveFailed(ParseError error);
}

// Stand-in for the layout library's template provider.
package templates;

import org.json.JSONObject;
import parsing.Template;

public interface TemplateProvider {

    Template get(String templateId);

    Template getRequired(String templateId, JSONObject json);
}

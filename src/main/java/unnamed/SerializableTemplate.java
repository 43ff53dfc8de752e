/*
 * Serializes a template to JSON by passing it, with the built-in parsing context, to the
 * TemplateSerializer taken from the built-in parser component's E4.
 */
package unnamed;

import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public abstract class SerializableTemplate implements
    JSONSerializable,
    JsonTemplate {
  @Override
  public final JSONObject writeToJSON() {
    return ((TemplateSerializer) BuiltInParserKt.getBuiltInParserComponent().E4.getValue()).serialize(BuiltInParserKt.getBuiltInParsingContext(), this);
  }
}

/*
 * Writes a template's own fields to a JSONObject, by name.
 */
package unnamed;

import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.ParsingContext;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.json.JSONException;
import org.json.JSONObject;

public final class TemplateSerializer {
    public JSONObject serialize(ParsingContext context, JsonTemplate template) {
        JSONObject json = new JSONObject();
        try {
            // getDeclaredFields gives only this class's own fields, not inherited ones, in no
            // fixed order.
            for (Field field : template.getClass().getDeclaredFields()) {
                // Static fields belong to the class rather than this template, so they stay out of
                // the JSON.
                if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                    // If ModernReflectionAccessor is in use, a refused request is ignored and the
                    // get below throws IllegalAccessException.
                    ReflectionAccessor.instance.makeAccessible(field);
                    // A null field value leaves no key, since JSONObject.put with null removes the
                    // name.
                    json.put(field.getName(), field.get(template));
                }
            }
        } catch (IllegalAccessException | JSONException e) {
            // Both checked failures become an unchecked exception with the cause kept.
            throw new IllegalStateException(e);
        }
        return json;
    }
}

// Stand-in for DivKit's built-in parser component; E4 gives the template serializer.
package com.yandex.div.serialization;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.TemplateSerializer;

public final class BuiltInParserComponent {
    public final Lazy E4 = LazyKt.lazy(TemplateSerializer::new);
}

// Stand-in for DivKit's built-in parser: one shared component and parsing context.
package com.yandex.div.serialization;

public final class BuiltInParserKt {
    private static final BuiltInParserComponent component = new BuiltInParserComponent();
    private static final ParsingContext parsingContext = new ParsingContext();

    public static BuiltInParserComponent getBuiltInParserComponent() {
        return component;
    }

    public static ParsingContext getBuiltInParsingContext() {
        return parsingContext;
    }
}

/*
 * Glide decoder that parses an InputStream into an androidsvg SVG and wraps it as a Glide
 * resource. Its SVG output is the input type that SvgDrawableTranscoder accepts.
 */
package com.sellelia.skyFamily.glide.svg;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.io.InputStream;

public class SvgDecoder implements ResourceDecoder<InputStream, SVG> {

    @Override
    public Resource<SVG> decode(InputStream source, int width, int height, Options options) throws IOException {

        try {
            SVG svg = SVG.getFromInputStream(source);
            // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL, so it keeps the SVG's own width. Any
            // other value overrides it; for example, 200 sets the document width to 200.
            if (width != Integer.MIN_VALUE) {
                svg.setDocumentWidth(width);
            }
            if (height != Integer.MIN_VALUE) {
                svg.setDocumentHeight(height);
            }

            return new SimpleResource<>(svg);
        } catch (SVGParseException ex) {
            // Parse errors are rethrown as IOException, so Glide reports them as an ordinary load
            // failure.
            throw new IOException("Cannot load SVG from stream", ex);
        }
    }

    @Override
    public boolean handles(InputStream source, Options options) {
        // Claims every stream without checking it, so input that is not SVG only fails later,
        // inside decode.
        return true;
    }
}

// Stand-in for the image library's (Fresco) pipeline controller builder that image views use.
package com.facebook.drawee.backends.pipeline;

import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;

public class PipelineDraweeControllerBuilder extends AbstractDraweeControllerBuilder {
}

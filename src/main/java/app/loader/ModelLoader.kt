/*
 * Contract for turning one image model into another; null means the model is not handled.
 */
package app.loader

import coil.request.Options

/**
 * 加载模型（https，uri等)，返回对应的数据类型
 */
interface ModelLoader<in Model, out Data> {

    fun load(model: Model, options: Options): Data?
}

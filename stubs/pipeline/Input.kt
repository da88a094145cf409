// Stand-in for the beauty engine's processing input (renamed vendor type, not served).
package pipeline

/** What ServiceLocator.process takes: a frame such as media.input.RenderInput. */
interface Input

#!/usr/bin/env python3
"""Stub of the app's backend, for runs and tests on this machine (the real backend can't be had).

Serves over HTTP what the app asks for, from its own data in data.json and images/:
  GET /appid?package=P          -> {"appid": ...} of that app, 404 if unknown
  GET /popupimages?appid=A      -> that app's popup images [{"id", "image", "title", "description", "link"}]
  GET /images/NAME              -> an image file
  GET /demo                     -> the demo page
Usage: python3 stubs/backend.py [port]   (default 8765, the app's backend_url setting)
"""
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

HERE = os.path.dirname(os.path.abspath(__file__))
with open(os.path.join(HERE, 'data.json')) as f:
    DATA = json.load(f)


class Handler(BaseHTTPRequestHandler):
    def reply(self, code, body, content_type='application/json'):
        if not isinstance(body, bytes):
            body = json.dumps(body).encode()
        self.send_response(code)
        self.send_header('Content-Type', content_type)
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_GET(self):
        url = urlparse(self.path)
        query = {k: v[0] for k, v in parse_qs(url.query).items()}
        if url.path == '/appid':
            appid = DATA['apps'].get(query.get('package'))
            return self.reply(200, {'appid': appid}) if appid else self.reply(404, {'error': 'unknown app'})
        if url.path == '/popupimages':
            images = DATA['popupimages'].get(query.get('appid'), [])
            base = 'http://' + self.headers['Host'] + '/images/'
            return self.reply(200, [dict(image=base + i['file'], **{k: v for k, v in i.items() if k != 'file'}) for i in images])
        if url.path.startswith('/images/'):
            path = os.path.join(HERE, 'images', os.path.basename(url.path))
            if os.path.isfile(path):
                with open(path, 'rb') as f:
                    return self.reply(200, f.read(), 'image/png')
        if url.path == '/demo':
            return self.reply(200, b'<html><body><h1>Demo</h1><p>The app in demo mode.</p></body></html>', 'text/html')
        self.reply(404, {'error': 'not found'})

    def log_message(self, *args):
        pass


if __name__ == '__main__':
    ThreadingHTTPServer(('127.0.0.1', int(sys.argv[1]) if len(sys.argv) > 1 else 8765), Handler).serve_forever()
